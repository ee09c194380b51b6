/*
 * Function object that nests join status, minimum level and minimum wins in a CreateOptionsRequest
 * inside a ChangeRequirementsRequest for ClubService.setJoinRequirements. Values pass through
 * unchecked, and the ClubModel reply becomes the general tab's model.
 */
package org.pelrirel.balootmasters.club.tabs.general.model

import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.clubs.model.ChangeRequirementsRequest
import org.pelrirel.balootmasters.clubs.model.CreateOptionsRequest
import org.pelrirel.balootmasters.club.model.ClubModel
import app.network.api.ApiResult

internal class SetJoinRequirementsCall(private val joinStatus: Int,
                                       private val minLevel: Int,
                                       private val minWins: Int) : (ClubService) -> ApiResult<ClubModel> {
    override fun invoke(clubService: ClubService): ApiResult<ClubModel> {
        return clubService.setJoinRequirements(ChangeRequirementsRequest(CreateOptionsRequest(joinStatus, minLevel, minWins)))
    }
}
