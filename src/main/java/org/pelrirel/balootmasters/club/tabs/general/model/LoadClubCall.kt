/*
 * Function object that fetches a club's general info by wrapping the stored id in a ClubRequest;
 * the general tab stores its ClubModel reply as the model.
 */
package org.pelrirel.balootmasters.club.tabs.general.model

import org.pelrirel.balootmasters.club.model.ClubModel
import org.pelrirel.balootmasters.club.model.ClubRequest
import org.pelrirel.balootmasters.club.service.ClubService
import app.network.api.ApiResult

internal class LoadClubCall(private val clubId: Int) : (ClubService) -> ApiResult<ClubModel> {
    override fun invoke(clubService: ClubService): ApiResult<ClubModel> {
        return clubService.loadClubGeneralInfo(ClubRequest(clubId))
    }
}
