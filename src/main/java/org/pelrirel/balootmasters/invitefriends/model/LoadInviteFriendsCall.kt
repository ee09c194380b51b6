package org.pelrirel.balootmasters.invitefriends.model

import org.pelrirel.balootmasters.invitefriends.service.InviteFriendsService
import retrofit2.Call

/**
 * Stateless; each InviteFriendsVM runs it once, when its model live data is first created.
 */
object LoadInviteFriendsCall : (InviteFriendsService) -> Call<InviteFriendsModel> {
    override fun invoke(service: InviteFriendsService): Call<InviteFriendsModel> {
        return service.loadInviteFriends()
    }
}
