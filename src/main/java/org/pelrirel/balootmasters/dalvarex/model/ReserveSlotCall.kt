package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.dalvarex.service.VIPService

/**
 * Reserves the given slot in the given lobby.
 */
class ReserveSlotCall(
    private val lobbyId: Int,
    private val slotId: Int
) : (VIPService) -> Any? {
    override fun invoke(service: VIPService): Any? {
        return service.reserveSlot(RoomRequest(lobbyId, slotId))
    }
}
