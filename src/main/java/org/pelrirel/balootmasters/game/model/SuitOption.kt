/*
 * Pairs a nullable SuitOptionSuit with an availability flag; @Keep preserves it through shrinking.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

@Keep
data class SuitOption(val suit: SuitOptionSuit?, val isAvailable: Boolean)
