/*
 * Function object that, given a StoreService, calls exchangeRubies with an ExchangeRubiesRequest
 * and returns its result.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import kotlin.jvm.internal.Lambda
import org.pelrirel.balootmasters.store.model.ExchangeRubiesRequest
import org.pelrirel.balootmasters.store.service.StoreService

/**
 * Parameter order is currency first, then amount.
 */
class ExchangeGameTokensCall(val currencyFrom: Int, val amountToExchange: Int) : Lambda<Any?>(1), (StoreService) -> Any? {
    override fun invoke(service: StoreService): Any? {
        return service.exchangeRubies(ExchangeRubiesRequest(currencyFrom, amountToExchange))
    }
}
