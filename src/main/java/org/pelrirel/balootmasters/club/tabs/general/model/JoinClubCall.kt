/*
 * Wraps the stored club id in a ClubRequest and sends it through ClubService.joinClub, as a
 * function object that NetworkManager can run against the service.
 */
package org.pelrirel.balootmasters.club.tabs.general.model

import org.pelrirel.balootmasters.club.model.ClubRequest
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.clubs.model.JoinClubModel
import app.network.api.ApiResult

internal class JoinClubCall(private val clubId: Int) : (ClubService) -> ApiResult<JoinClubModel> {
    override fun invoke(clubService: ClubService): ApiResult<JoinClubModel> {
        return clubService.joinClub(ClubRequest(clubId))
    }
}
