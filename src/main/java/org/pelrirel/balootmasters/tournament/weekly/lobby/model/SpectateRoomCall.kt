package org.pelrirel.balootmasters.tournament.weekly.lobby.model

import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.spectators.model.RoomSpectateRequest
import org.pelrirel.balootmasters.spectators.service.SpectatorsService

/**
 * The room id is fixed when the call object is built; spectating another room needs a new one.
 */
class SpectateRoomCall(
    private val roomId: String
) : (SpectatorsService) -> BaseModel {

    override fun invoke(service: SpectatorsService): BaseModel {
        return service.spectate(
            request = RoomSpectateRequest(
                roomId = roomId
            )
        )
    }
}
