package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.spectators.model.RoomSpectateRequest
import org.pelrirel.balootmasters.spectators.service.SpectatorsService

/**
 * Room ids here are strings, unlike the integer lobby ids.
 */
class SpectateRoomCall(
    private val roomId: String
) : (SpectatorsService) -> Any? {
    override fun invoke(service: SpectatorsService): Any? {
        return service.spectate(RoomSpectateRequest(roomId))
    }
}
