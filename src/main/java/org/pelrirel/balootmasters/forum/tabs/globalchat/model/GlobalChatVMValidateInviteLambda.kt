package org.pelrirel.balootmasters.forum.tabs.globalchat.model

import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.dalvarex.model.InviteDataNoSlot
import org.pelrirel.balootmasters.dalvarex.service.VIPService
import retrofit2.Call

/**
 * Validates an invite using only the lobby id. InviteDataNoSlot carries no seat slot.
 */
internal class GlobalChatVMValidateInviteLambda(private val lobbyId: Int) :
    (VIPService) -> Call<BaseModel> {
    override fun invoke(service: VIPService): Call<BaseModel> {
        return service.validateInvite(InviteDataNoSlot(lobbyId))
    }
}
