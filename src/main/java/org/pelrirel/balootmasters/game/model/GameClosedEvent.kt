/*
 * Wraps a single Boolean, success, as a BaseGameEvent with no other data.
 */
package org.pelrirel.balootmasters.game.model

data class GameClosedEvent(
    val success: Boolean
) : BaseGameEvent()
