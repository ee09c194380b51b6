package org.pelrirel.balootmasters.club.tabs.general.model

import org.pelrirel.balootmasters.club.model.LeaveModel
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.service.comunication.BaseResponse

/**
 * Unlike join and like, leaving takes no club id and no request body.
 */
internal class LeaveClubCall : (ClubService) -> BaseResponse<LeaveModel> {
    override fun invoke(clubService: ClubService): BaseResponse<LeaveModel> {
        return clubService.leaveClub()
    }
}
