/*
 * When given a ProfileService, calls likeProfileSuccess with a ProfileRequest for the stored user
 * id. SearchViewModel.likeProfile launches it.
 */
package org.pelrirel.balootmasters.search.common.model

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class LikeProfileAction(
    private val userId: String
) : (ProfileService) -> Any? {

    override fun invoke(service: ProfileService): Any? {
        return service.likeProfileSuccess(ProfileRequest(userId))
    }
}
