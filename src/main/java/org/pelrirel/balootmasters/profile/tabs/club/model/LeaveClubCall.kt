/*
 * Stateless singleton call that invokes leaveClub on the given ProfileService, with no request
 * argument.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import org.pelrirel.balootmasters.profile.service.ProfileService

internal object LeaveClubCall : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) = service.leaveClub()
}
