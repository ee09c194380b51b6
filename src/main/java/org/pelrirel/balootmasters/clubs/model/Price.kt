/*
 * Pairs a CurrencyType with an integer amount, kept by @Keep through code shrinking.
 */
package org.pelrirel.balootmasters.clubs.model

import androidx.annotation.Keep

import org.pelrirel.balootmasters.common.model.CurrencyType

@Keep
data class Price(val type: CurrencyType, val value: Int)
