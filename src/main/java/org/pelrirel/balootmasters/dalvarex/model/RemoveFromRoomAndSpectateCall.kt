package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.dalvarex.service.VIPService

/**
 * Sends the same remove request as RemoveFromRoomCall. Spectating is left to its handler.
 */
class RemoveFromRoomAndSpectateCall(
    private val lobbyId: Int,
    private val slotId: Int
) : (VIPService) -> Any? {
    override fun invoke(service: VIPService): Any? {
        return service.removeFromRoom(RoomRequest(lobbyId, slotId))
    }
}
