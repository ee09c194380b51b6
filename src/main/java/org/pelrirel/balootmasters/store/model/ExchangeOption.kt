/*
 * Holds two integers, from and to, kept as entries of ExchangeRates options.
 */
package org.pelrirel.balootmasters.store.model

import androidx.annotation.Keep

@Keep
data class ExchangeOption(
        val from: Int,
        val to: Int
)
