package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

/**
 * Requests the profile of the given user from ProfileService.
 */
class LoadProfileCall(private val userId: String) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) = service.loadProfile(ProfileRequest(userId))
}
