/*
 * Function object that, given a ProfileService, calls joinClub with a ClubRequest carrying the
 * stored club id.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import org.pelrirel.balootmasters.club.model.ClubRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class JoinClubCall(private val clubId: Int) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) =
        service.joinClub(ClubRequest(clubId))
}
