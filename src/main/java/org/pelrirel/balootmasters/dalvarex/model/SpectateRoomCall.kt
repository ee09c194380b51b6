/*
 * Requests the game state of one room to watch, wrapping the roomId string in a
 * RoomSpectateRequest for SpectatorsService.spectate, unlike the calls here that use VIPService.
 */
package org.pelrirel.balootmasters.dalvarex.model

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
