/*
 * A request function that wraps the chosen option string in an AvatarRequest and sends it through
 * the service's setAvatar, returning the club model result.
 */
package org.pelrirel.balootmasters.clubavatar.tabs.avatar.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.club.model.ClubModel
import org.pelrirel.balootmasters.clubavatar.service.ClubAvatarService
import org.pelrirel.balootmasters.profileimage.model.AvatarRequest

class SetAvatarCall(private val option: String) : (ClubAvatarService) -> ApiResult<ClubModel> {
    override fun invoke(service: ClubAvatarService): ApiResult<ClubModel> {
        return service.setAvatar(AvatarRequest(option))
    }

}
