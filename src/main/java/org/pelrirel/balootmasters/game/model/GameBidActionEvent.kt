/*
 * Holds a nullable action, the onTurn index and nullable bid info as a BaseGameEvent.
 */
package org.pelrirel.balootmasters.game.model

data class GameBidActionEvent(
    val action: Action?,
    val onTurn: Int,
    val bidInfo: BidInfo?
) : BaseGameEvent()
