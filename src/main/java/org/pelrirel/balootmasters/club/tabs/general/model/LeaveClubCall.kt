/*
 * Function object that asks ClubService to leave the club; it carries no club id, so no request
 * body is built.
 */
package org.pelrirel.balootmasters.club.tabs.general.model

import org.pelrirel.balootmasters.club.model.LeaveModel
import org.pelrirel.balootmasters.club.service.ClubService
import app.network.api.ApiResult

internal class LeaveClubCall : (ClubService) -> ApiResult<LeaveModel> {
    override fun invoke(clubService: ClubService): ApiResult<LeaveModel> {
        return clubService.leaveClub()
    }
}
