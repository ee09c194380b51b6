/*
 * Sends a like for one user's profile through ProfileService, built as a function over that
 * service.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class LikeProfileCall(private val userId: String) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) = service.likeProfile(ProfileRequest(userId))
}
