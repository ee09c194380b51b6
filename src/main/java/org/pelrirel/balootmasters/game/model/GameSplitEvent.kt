/*
 * Immutable split-step game event with three required integers plus a nullable action, bid info
 * and cards.
 */
package org.pelrirel.balootmasters.game.model

data class GameSplitEvent constructor(
    val action: Action?,
    val bidInfo: BidInfo?,
    val cards: Array<CardType>?,
    val onTurn: Int,
    val splitCard: Int,
    val specCount: Int
) : BaseGameEvent()
