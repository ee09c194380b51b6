/*
 * Groups a non-null array of ExchangeOption under integer currencyFrom and currencyTo values.
 */
package org.pelrirel.balootmasters.store.model

import androidx.annotation.Keep

@Keep
data class ExchangeRates(
        val currencyFrom: Int,
        val currencyTo: Int,
        val options: Array<ExchangeOption>
)
