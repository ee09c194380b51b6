/*
 * Function object that wraps the new description text in a Description request for
 * ClubService.setDescription; the general tab's handleResult stores the ClubModel reply as its
 * model.
 */
package org.pelrirel.balootmasters.club.tabs.general.model

import org.pelrirel.balootmasters.club.model.Description
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.club.model.ClubModel
import app.network.api.ApiResult

internal class SetDescriptionCall(private val description: String) : (ClubService) -> ApiResult<ClubModel> {
    override fun invoke(clubService: ClubService): ApiResult<ClubModel> {
        return clubService.setDescription(Description(description))
    }
}
