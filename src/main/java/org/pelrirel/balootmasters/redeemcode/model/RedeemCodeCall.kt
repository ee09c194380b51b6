package org.pelrirel.balootmasters.redeemcode.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.redeemcode.service.RedeemCodeService

// Service call that redeems the given promo code.
class RedeemCodeCall(private val code: String) : (RedeemCodeService) -> ApiResult<RedeemCodeModel> {
    /**
     * Each invoke builds a fresh request from the code fixed at construction.
     */
    override fun invoke(service: RedeemCodeService) =
        service.redeemCode(RedeemCodeRequest(code))
}
