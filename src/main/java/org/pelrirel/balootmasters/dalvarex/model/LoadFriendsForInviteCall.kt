package org.pelrirel.balootmasters.dalvarex.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.dalvarex.service.VIPService

/**
 * Loads the list with user friends for a vip room invite.
 */
object LoadFriendsForInviteCall : (VIPService) -> ApiResult<InviteFriends> {
    /**
     * Stateless, so one shared object serves every request.
     */
    override fun invoke(service: VIPService): ApiResult<InviteFriends> {
        return service.loadFriendsForInvite()
    }
}
