/*
 * Pairs a card on the table with the Int value recorded in givenBy.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

@Keep
data class CardOnTable(
    val card: CardType,
    val givenBy: Int
)
