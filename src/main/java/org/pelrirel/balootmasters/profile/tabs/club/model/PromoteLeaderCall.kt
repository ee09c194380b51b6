/*
 * Function object that, given a ProfileService, calls promoteLeader with a ProfileRequest built
 * from the stored user id.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class PromoteLeaderCall(private val userId: String) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) =
        service.promoteLeader(ProfileRequest(userId))
}
