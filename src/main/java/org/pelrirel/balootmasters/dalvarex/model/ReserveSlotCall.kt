/*
 * Asks VIPService.reserveSlot to hold the given lobby and slot, sent as a RoomRequest;
 * ReserveSlotHandler fills in the reply.
 */
package org.pelrirel.balootmasters.dalvarex.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.dalvarex.service.VIPService

class ReserveSlotCall(
    private val lobbyId: Int,
    private val slotId: Int
) : (VIPService) -> ApiResult<ReserveResponse> {
    override fun invoke(service: VIPService): ApiResult<ReserveResponse> {
        return service.reserveSlot(RoomRequest(lobbyId, slotId))
    }
}
