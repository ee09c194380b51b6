package org.pelrirel.balootmasters.billing

import org.pelrirel.balootmasters.billing.model.PurchaseRequest
import app.network.api.ApiResult

/**
 * Binds one purchase request so it can be sent to any BillingService.
 */
class PurchaseSender(private val purchaseRequest: PurchaseRequest) : (BillingService) -> ApiResult<Response> {
    override fun invoke(service: BillingService): ApiResult<Response> {
        return service.sendPurchase(purchaseRequest)
    }
}
