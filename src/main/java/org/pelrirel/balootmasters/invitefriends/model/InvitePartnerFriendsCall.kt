package org.pelrirel.balootmasters.invitefriends.model

import org.pelrirel.balootmasters.invitefriends.service.InviteFriendsService
import org.pelrirel.balootmasters.login.mainlogin.model.InvitePartnerFriendsRequest
import org.pelrirel.balootmasters.login.mainlogin.model.InviteResponse
import retrofit2.Call

/**
 * Wraps the given user ids in an InvitePartnerFriendsRequest when invoked; an empty list is passed
 * unchanged.
 */
class InvitePartnerFriendsCall(private val userIds: List<String>) :
    (InviteFriendsService) -> Call<InviteResponse> {
    override fun invoke(service: InviteFriendsService): Call<InviteResponse> {
        return service.invitePartnerFriends(InvitePartnerFriendsRequest(userIds))
    }
}
