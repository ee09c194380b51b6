/*
 * Pairs one bet amount with its reward, kept intact through code shrinking.
 */
package org.pelrirel.balootmasters.dalvarex.model

import androidx.annotation.Keep

@Keep
data class BetOption(val bet: Int, val reward: Int)
