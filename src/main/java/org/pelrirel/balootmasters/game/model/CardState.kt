/*
 * Holds one card's mutable display values: x, y and rotation with their land counterparts, scale,
 * z, face type (card back by default), darken and isSawa.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

@Keep
data class CardState(
    var x: Float,
    var y: Float,
    var landX: Float,
    var landY: Float,
    var rotation: Float,
    var landRotation: Float,
    var scale: Float = 1F,
    var z: Float = 0f,
    var type: CardType = CardType(CardSuit.CardBack, CardRank.CardBack),
    var darken: Boolean = false,
    var isSawa: Boolean = false
)
