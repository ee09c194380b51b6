/*
 * Loads club trophies for a chosen club id; a null id gives the same request as
 * LoadTrophiesDefault.
 */
package org.pelrirel.balootmasters.club.tabs.trophies.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.profile.service.ProfileService

class LoadTrophiesForClub(private val clubId: Int?) : (ProfileService) -> ApiResult<ClubTrophiesModel> {
    override fun invoke(service: ProfileService): ApiResult<ClubTrophiesModel> {
        return service.loadClubTrophies(ClubTrophiesRequest(clubId))
    }
}
