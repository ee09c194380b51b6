/*
 * Wraps a trophy id as a function of ProfileService, so whoever holds the service runs the claim
 * and receives the updated club trophies.
 */
package org.pelrirel.balootmasters.club.tabs.trophies.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.profile.service.ProfileService

/**
 * Defers the claim until a ProfileService is supplied.
 */
class ClaimRewardAction(private val trophyId: Int) : (ProfileService) -> ApiResult<ClubTrophiesModel> {
    override fun invoke(service: ProfileService): ApiResult<ClubTrophiesModel> {
        return service.claimClubReward(ClaimClubRequest(trophyId))
    }
}
