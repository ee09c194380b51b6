/*
 * Wraps one GameState in a separate BaseModel subclass so it travels as its own type.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class SpectateGameState(val gameState: GameState) : BaseModel()
