/*
 * Holds an amount of a currency type, zero by default, plus a package id.
 */
package org.pelrirel.balootmasters.common.model

import androidx.annotation.Keep

@Keep
data class Currency(
    val type: CurrencyType,
    val value: Long = 0,
    val packageId: String
)
