/*
 * Sends a club invitation to one user through ProfileService, wrapped as a function over that
 * service.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class SendClubInviteCall(private val userId: String) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) = service.sendClubInvite(ProfileRequest(userId))
}
