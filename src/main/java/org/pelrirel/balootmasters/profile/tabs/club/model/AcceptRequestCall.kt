/*
 * Function object that, given a ProfileService, calls acceptRequest with a ProfileRequest built
 * from the stored user id.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class AcceptRequestCall(private val userId: String) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) =
        service.acceptRequest(ProfileRequest(userId))
}
