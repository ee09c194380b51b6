/*
 * Supplies the request for a rate-app network call: when invoked with a RateService, it sends the
 * star count read from the dialog's currentRate at that moment.
 */
package org.pelrirel.balootmasters.dialogs.rate

import app.network.api.ApiResult
import org.pelrirel.balootmasters.dialogs.rate.model.RateRequest
import org.pelrirel.balootmasters.dialogs.rate.model.RateResponse
import org.pelrirel.balootmasters.dialogs.rate.service.RateService

class RateAppCall(private val rateUs: RateUsDialog) :
    (RateService) -> ApiResult<RateResponse> {
    override fun invoke(p1: RateService): ApiResult<RateResponse> {
        return p1.rateApp(
            RateRequest.RateRequestWithStars(
                rateUs.currentRate
            )
        )
    }
}
