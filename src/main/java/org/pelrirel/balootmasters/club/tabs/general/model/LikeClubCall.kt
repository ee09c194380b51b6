package org.pelrirel.balootmasters.club.tabs.general.model

import org.pelrirel.balootmasters.club.model.ClubRequest
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.BaseResponse

/**
 * The response type is plain BaseModel, so callers get only the generic success or error state.
 */
internal class LikeClubCall(private val clubId: Int) : (ClubService) -> BaseResponse<BaseModel> {
    override fun invoke(clubService: ClubService): BaseResponse<BaseModel> {
        return clubService.likeClub(ClubRequest(clubId))
    }
}
