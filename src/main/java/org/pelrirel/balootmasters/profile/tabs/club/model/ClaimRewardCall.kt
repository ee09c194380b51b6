/*
 * Function object that, given a ProfileService, calls claimClubReward with a ClaimClubRequest
 * carrying the stored trophy id.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import org.pelrirel.balootmasters.club.tabs.trophies.model.ClaimClubRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class ClaimRewardCall(private val trophyId: Int) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) =
        service.claimClubReward(ClaimClubRequest(trophyId))
}
