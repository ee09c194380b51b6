/*
 * Wraps a currency purchase for one tab as a call to StoreService.buyWithCurrency, yielding the
 * refreshed StoreModel.
 */
package org.pelrirel.balootmasters.store.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.store.service.StoreService

class BuyWithCurrencyCall(
    private val tab: Int
) : Function1<StoreService, ApiResult<StoreModel>> {
    override fun invoke(service: StoreService): ApiResult<StoreModel> {
        return service.buyWithCurrency(BuyWithCurrencyRequest(tab))
    }
}
