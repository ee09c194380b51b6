/*
 * Sends an InviteFriend request for one user and slot through VIPService.inviteFriend when
 * invoked; VIPViewModel.inviteFriend passes it without a result handler.
 */
package org.pelrirel.balootmasters.dalvarex.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.dalvarex.service.VIPService

class InviteFriendCall(
    private val userId: String,
    private val slotId: Int
) : (VIPService) -> ApiResult<BaseModel> {
    override fun invoke(service: VIPService): ApiResult<BaseModel> {
        return service.inviteFriend(InviteFriend(userId, slotId))
    }
}
