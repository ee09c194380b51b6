/*
 * Function object that sends the stored club id, wrapped in a ClubRequest, to ClubService.likeClub
 * and returns the generic BaseModel reply.
 */
package org.pelrirel.balootmasters.club.tabs.general.model

import org.pelrirel.balootmasters.club.model.ClubRequest
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import app.network.api.ApiResult

internal class LikeClubCall(private val clubId: Int) : (ClubService) -> ApiResult<BaseModel> {
    override fun invoke(clubService: ClubService): ApiResult<BaseModel> {
        return clubService.likeClub(ClubRequest(clubId))
    }
}
