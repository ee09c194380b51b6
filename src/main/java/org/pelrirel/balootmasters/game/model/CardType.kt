/*
 * Pairs a suit with a rank and derives a numeric weight.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

@Keep
data class CardType(
    var suit: CardSuit = CardSuit.CardBack,
    val rank: CardRank = CardRank.CardBack
) {
    /**
     * With isBloodHukum false, rank weight 5 and suit ordinal 2 give 5*10 + 2*1000 = 2050.
     */
    fun getWeight(isBloodHukum: Boolean) =
        if (isBloodHukum) {
        rank.hokomWeight
    } else {
        rank.weight
    } * 10 + suit.ordinal * 1000
}
