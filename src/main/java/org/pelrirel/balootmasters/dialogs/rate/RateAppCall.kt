package org.pelrirel.balootmasters.dialogs.rate

import org.pelrirel.balootmasters.dialogs.rate.model.RateRequest
import org.pelrirel.balootmasters.dialogs.rate.model.RateResponse
import org.pelrirel.balootmasters.dialogs.rate.service.RateService
import retrofit2.Call

/**
 * Reads the star count when the call runs, not when this object is built.
 */
class RateAppCall(private val rateUs: RateUsDialog) :
    (RateService) -> Call<RateResponse> {
    override fun invoke(p1: RateService): Call<RateResponse> {
        return p1.rateApp(
            RateRequest.RateRequestWithStars(
                rateUs.currentRate
            )
        )
    }
}
