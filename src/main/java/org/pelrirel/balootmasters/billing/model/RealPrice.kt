/*
 * Pairs a numeric price with its currency text, and @Keep stops shrinkers from stripping it.
 */
package org.pelrirel.balootmasters.billing.model

import androidx.annotation.Keep

@Keep
data class RealPrice(val value: Double, val currency: String)
