/*
 * Wraps the chosen join status, level and wins in CreateOptionsRequest and sends them with the
 * name as one create-club request.
 */
package org.pelrirel.balootmasters.clubs.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.clubs.service.ClubsService

/**
 * Create call for creating new club.
 */
class CreateClubCall(val name: String, val joinStatus: Int, val level: Int, val wins: Int) : (ClubsService) -> ApiResult<CreateClubModel> {
    override fun invoke(service: ClubsService) =
        service.createClub(CreateClubRequest(name, CreateOptionsRequest(joinStatus, level, wins)))
}
