/*
 * Wraps a ProfileService lookup of one user's ProfileModel so that GameFragmentVM.loadProfile can
 * hand it to NetworkManager.call.
 */
package org.pelrirel.balootmasters.game.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class LoadProfileCall(private val userId: String) : (ProfileService) -> ApiResult<ProfileModel> {
    override fun invoke(service: ProfileService) = service.loadProfile(ProfileRequest(userId))
}
