/*
 * Packs the name, phone, email and league id into a CollectUserDataRequest for
 * HomeService.saveUserData; HomeViewModel.saveUserData pairs this call with
 * SaveUserDataResultHandler.
 */
package org.pelrirel.balootmasters.home.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.home.service.HomeService

class SaveUserDataServiceCall(private val name: String, private val phone: String, private val email: String, private val leagueId: Int) : (HomeService) -> ApiResult<BaseModel> {
    override fun invoke(p1: HomeService): ApiResult<BaseModel> {
        return p1.saveUserData(CollectUserDataRequest(name, phone, email, leagueId))
    }
}
