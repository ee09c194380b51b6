package org.pelrirel.balootmasters.club.tabs.trophies.model

import org.pelrirel.balootmasters.profile.service.ProfileService

/**
 * A null clubId yields the same request as LoadTrophiesDefault.
 */
class LoadTrophiesForClub(private val clubId: Int?) : (ProfileService) -> Any {
    override fun invoke(service: ProfileService): Any {
        return service.loadClubTrophies(ClubTrophiesRequest(clubId))
    }
}
