/*
 * Function object that, given a ProfileService, calls setJoinRequirements; the join status,
 * minimum level and minimum wins go, in that order, into a CreateOptionsRequest nested inside a
 * ChangeRequirementsRequest.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import org.pelrirel.balootmasters.clubs.model.ChangeRequirementsRequest
import org.pelrirel.balootmasters.clubs.model.CreateOptionsRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class SetJoinRequirementsCall(private val joinStatus: Int, private val minLevel: Int, private val minWins: Int) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService) =
        service.setJoinRequirements(
            ChangeRequirementsRequest(
                CreateOptionsRequest(joinStatus, minLevel, minWins)))
}
