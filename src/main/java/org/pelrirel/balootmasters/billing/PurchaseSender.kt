/*
 * Wraps one purchase request as a function that sends it through whichever BillingService it is
 * given, and returns that call's result.
 */
package org.pelrirel.balootmasters.billing

import org.pelrirel.balootmasters.billing.model.PurchaseRequest
import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel

class PurchaseSender(private val purchaseRequest: PurchaseRequest) : (BillingService) -> ApiResult<BaseModel> {
    override fun invoke(service: BillingService): ApiResult<BaseModel> {
        return service.sendPurchase(purchaseRequest)
    }
}
