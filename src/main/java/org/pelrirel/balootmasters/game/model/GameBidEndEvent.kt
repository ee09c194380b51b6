/*
 * Adds two nullable CardType arrays, cards and cardsCanPlay, to the action, onTurn and bidInfo
 * fields.
 */
package org.pelrirel.balootmasters.game.model

data class GameBidEndEvent(
    val action: Action?,
    val onTurn: Int,
    val bidInfo: BidInfo?,
    val cards: Array<CardType>?,
    val cardsCanPlay: Array<CardType>?
) : BaseGameEvent()
