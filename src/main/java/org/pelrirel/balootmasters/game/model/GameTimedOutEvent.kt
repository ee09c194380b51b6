/*
 * Game event reporting a timeout with a success flag, built on BaseGameEvent.
 */
package org.pelrirel.balootmasters.game.model

data class GameTimedOutEvent(val success: Boolean) : BaseGameEvent()
