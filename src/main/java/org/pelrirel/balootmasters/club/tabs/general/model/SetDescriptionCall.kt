package org.pelrirel.balootmasters.club.tabs.general.model

import org.pelrirel.balootmasters.club.model.Description
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.BaseResponse

/**
 * The text is sent as given inside Description, with no trimming or length check here.
 */
internal class SetDescriptionCall(private val description: String) : (ClubService) -> BaseResponse<BaseModel> {
    override fun invoke(clubService: ClubService): BaseResponse<BaseModel> {
        return clubService.setDescription(Description(description))
    }
}
