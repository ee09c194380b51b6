/*
 * Keeps a list of invited user ids. When invoked with an InviteFriendsService, it sends them
 * wrapped in an InvitePartnerFriendsRequest, and the resulting InviteResponse is posted as an
 * event by InviteFriendsVM.
 */
package org.pelrirel.balootmasters.invitefriends.model

import org.pelrirel.balootmasters.invitefriends.service.InviteFriendsService
import org.pelrirel.balootmasters.login.mainlogin.model.InvitePartnerFriendsRequest
import org.pelrirel.balootmasters.login.mainlogin.model.InviteResponse
import app.network.api.ApiResult

class InvitePartnerFriendsCall(private val userIds: List<String>) :
    (InviteFriendsService) -> ApiResult<InviteResponse> {
    override fun invoke(service: InviteFriendsService): ApiResult<InviteResponse> {
        return service.invitePartnerFriends(InvitePartnerFriendsRequest(userIds))
    }
}
