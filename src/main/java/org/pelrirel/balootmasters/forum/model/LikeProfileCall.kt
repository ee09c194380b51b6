/*
 * Function object that, given a ProfileService, sends a like request for the stored user ID and
 * returns the service's result.
 */
package org.pelrirel.balootmasters.forum.model

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class LikeProfileCall(private val userId: String) : (ProfileService) -> Any? {

    override fun invoke(service: ProfileService): Any? =
        service.likeProfile(ProfileRequest(userId))

}
