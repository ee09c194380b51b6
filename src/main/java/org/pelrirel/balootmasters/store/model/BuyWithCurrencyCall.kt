package org.pelrirel.balootmasters.store.model

import org.pelrirel.balootmasters.store.service.StoreService

/**
 * Call body that buys with currency; only the tab is sent.
 */
class BuyWithCurrencyCall(
    private val tab: Int
) : Function1<StoreService, Any> {
    override fun invoke(service: StoreService): Any {
        return service.buyWithCurrency(BuyWithCurrencyRequest(tab))
    }
}
