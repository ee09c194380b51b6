/*
 * Describes one bid choice with its suit lists. The generated equality compares these arrays by
 * reference.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

@Keep
data class BidOption(
    val type: BidOptionType?,
    val isAvailable: Boolean,
    val suits: Array<SuitOption>?,
    val lockOptions: Array<SuitOption>?
)
