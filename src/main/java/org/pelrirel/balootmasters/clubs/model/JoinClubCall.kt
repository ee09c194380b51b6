/*
 * Sends a join request for one club id, as a function object that NetworkManager can invoke with
 * ClubsService.
 */
package org.pelrirel.balootmasters.clubs.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.club.model.ClubRequest
import org.pelrirel.balootmasters.clubs.service.ClubsService

class JoinClubCall(val clubId: Int) : (ClubsService) -> ApiResult<JoinClubModel> {
    override fun invoke(service: ClubsService) =
        service.joinClub(ClubRequest(clubId))

}
