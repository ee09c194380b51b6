/*
 * A stateless function object that loads the InviteFriendsModel through InviteFriendsService;
 * InviteFriendsVM starts it when its model live data is first accessed.
 */
package org.pelrirel.balootmasters.invitefriends.model

import org.pelrirel.balootmasters.invitefriends.service.InviteFriendsService
import app.network.api.ApiResult

object LoadInviteFriendsCall : (InviteFriendsService) -> ApiResult<InviteFriendsModel> {
    override fun invoke(service: InviteFriendsService): ApiResult<InviteFriendsModel> {
        return service.loadInviteFriends()
    }
}
