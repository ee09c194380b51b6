/*
 * Sends a RoomRequest for the given lobby and slot to VIPService.removeFromRoom;
 * RemoveFromRoomHandler handles the reply in VIPViewModel.removeFromRoom.
 */
package org.pelrirel.balootmasters.dalvarex.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.dalvarex.service.VIPService

class RemoveFromRoomCall(
    private val lobbyId: Int,
    private val slotId: Int
) : (VIPService) -> ApiResult<BaseModel> {
    override fun invoke(service: VIPService): ApiResult<BaseModel> {
        return service.removeFromRoom(RoomRequest(lobbyId, slotId))
    }
}
