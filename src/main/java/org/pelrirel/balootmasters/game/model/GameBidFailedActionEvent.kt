/*
 * Holds a nullable action plus the dealer and onTurn integers as a BaseGameEvent.
 */
package org.pelrirel.balootmasters.game.model

data class GameBidFailedActionEvent(
    val action: Action?,
    val dealer: Int,
    val onTurn: Int
) : BaseGameEvent()
