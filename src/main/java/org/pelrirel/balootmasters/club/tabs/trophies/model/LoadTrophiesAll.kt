/*
 * Requests club trophies with a null club id, the same request that LoadTrophiesDefault and
 * LoadTrophiesForClub(null) send.
 */
package org.pelrirel.balootmasters.club.tabs.trophies.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.profile.service.ProfileService

object LoadTrophiesAll : (ProfileService) -> ApiResult<ClubTrophiesModel> {
    override fun invoke(service: ProfileService): ApiResult<ClubTrophiesModel> {
        return service.loadClubTrophies(ClubTrophiesRequest(null))
    }
}
