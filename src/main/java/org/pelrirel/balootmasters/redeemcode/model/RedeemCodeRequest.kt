/*
 * Request payload carrying the promo code passed to RedeemCodeService.redeemCode.
 */
package org.pelrirel.balootmasters.redeemcode.model

import androidx.annotation.Keep

import org.pelrirel.balootmasters.service.comunication.BaseRequest

@Keep
data class RedeemCodeRequest(
    val promoCode: String?
) : BaseRequest
