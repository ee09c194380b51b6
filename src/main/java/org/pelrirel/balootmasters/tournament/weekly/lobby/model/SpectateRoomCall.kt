/*
 * Wraps a spectate request for one room as a function from SpectatorsService to the game state,
 * with the room id fixed at construction, so the call can be handed to the network layer.
 */
package org.pelrirel.balootmasters.tournament.weekly.lobby.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.game.model.SpectateGameState
import org.pelrirel.balootmasters.spectators.model.RoomSpectateRequest
import org.pelrirel.balootmasters.spectators.service.SpectatorsService

class SpectateRoomCall(
    private val roomId: String
) : (SpectatorsService) -> ApiResult<SpectateGameState> {

    override fun invoke(service: SpectatorsService): ApiResult<SpectateGameState> {
        return service.spectate(RoomSpectateRequest(roomId))
    }
}
