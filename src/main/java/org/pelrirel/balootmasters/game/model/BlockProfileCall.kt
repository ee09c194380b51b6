/*
 * Packages a profile-block request for a possibly null user id as a function run against a
 * ProfileService.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class BlockProfileCall(private val userId: String?) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) = service.blockProfile(ProfileRequest(userId))
}
