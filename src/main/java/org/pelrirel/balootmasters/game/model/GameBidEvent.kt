/*
 * Has the same three fields as GameBidActionEvent, but is its own BaseGameEvent subtype.
 */
package org.pelrirel.balootmasters.game.model

data class GameBidEvent(
    val action: Action?,
    val onTurn: Int,
    val bidInfo: BidInfo?
) : BaseGameEvent()
