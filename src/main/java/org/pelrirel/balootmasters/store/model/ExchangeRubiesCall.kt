/*
 * Wraps a rubies exchange, sending the source currency and amount to StoreService; StoreViewVM
 * pairs it with ExchangeRubiesUpdate, which applies the returned currencies only on success.
 */
package org.pelrirel.balootmasters.store.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.store.service.StoreService

class ExchangeRubiesCall(
    private val currencyFrom: Int,
    private val rubiesToExchange: Int
) : Function1<StoreService, ApiResult<ExchangeRubiesResponse>> {
    override fun invoke(service: StoreService): ApiResult<ExchangeRubiesResponse> {
        return service.exchangeRubies(
            ExchangeRubiesRequest(
                currencyFrom,
                rubiesToExchange
            )
        )
    }
}
