/*
 * Function object that, given a ProfileService, sends the stored text to setClubDescription
 * wrapped in a Description.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import org.pelrirel.balootmasters.club.model.Description
import org.pelrirel.balootmasters.profile.service.ProfileService

class SetDescriptionCall(private val description: String) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) =
        service.setClubDescription(Description(description))
}
