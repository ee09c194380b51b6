/*
 * Holds a user id and, when invoked with a ProfileService, returns the result of liking that
 * user's profile.
 */
package org.pelrirel.balootmasters.search.online.model

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class LikeProfileCall(private val userId: String): (ProfileService) -> Any?{
    override fun invoke(it: ProfileService): Any {
        return it.likeProfileSuccess(ProfileRequest(userId))
    }

}
