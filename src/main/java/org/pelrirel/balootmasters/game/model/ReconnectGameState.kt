/*
 * Wraps one GameState in its own BaseModel subclass so it travels as that type.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class ReconnectGameState(val gameState: GameState) : BaseModel()
