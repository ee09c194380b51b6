package org.pelrirel.balootmasters.club.tabs.trophies.model

import org.pelrirel.balootmasters.profile.service.ProfileService

/**
 * Sends a null club id, the same request LoadTrophiesAll builds.
 */
object LoadTrophiesDefault : (ProfileService) -> Any {
    override fun invoke(service: ProfileService): Any {
        return service.loadClubTrophies(ClubTrophiesRequest(null))
    }
}
