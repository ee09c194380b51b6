/*
 * Has the same fields as GameBidFailedActionEvent, but is declared as a separate BaseGameEvent
 * subtype.
 */
package org.pelrirel.balootmasters.game.model

data class GameBidFailedEvent(
    val action: Action?,
    val dealer: Int,
    val onTurn: Int
) : BaseGameEvent()
