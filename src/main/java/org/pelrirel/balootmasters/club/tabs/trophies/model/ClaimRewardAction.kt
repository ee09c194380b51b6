package org.pelrirel.balootmasters.club.tabs.trophies.model

import org.pelrirel.balootmasters.profile.service.ProfileService

/**
 * Defers the claim until a ProfileService is supplied; the reply is returned untyped.
 */
class ClaimRewardAction(private val trophyId: Int) : (ProfileService) -> Any {
    override fun invoke(service: ProfileService): Any {
        return service.claimClubReward(ClaimClubRequest(trophyId))
    }
}
