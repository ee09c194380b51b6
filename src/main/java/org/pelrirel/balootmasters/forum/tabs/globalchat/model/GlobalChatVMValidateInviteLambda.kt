package org.pelrirel.balootmasters.forum.tabs.globalchat.model

import org.pelrirel.balootmasters.dalvarex.model.InviteDataResponse
import org.pelrirel.balootmasters.dalvarex.model.RoomRequestNoSlot
import org.pelrirel.balootmasters.dalvarex.service.VIPService
import app.network.api.ApiResult

/**
 * Validates an invite using only the lobby id. RoomRequestNoSlot carries no seat slot.
 */
internal class GlobalChatVMValidateInviteLambda(private val lobbyId: Int) :
    (VIPService) -> ApiResult<InviteDataResponse> {
    override fun invoke(service: VIPService): ApiResult<InviteDataResponse> {
        return service.validateInvite(RoomRequestNoSlot(lobbyId))
    }
}
