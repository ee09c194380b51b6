/*
 * A stateless function object that calls logout on the LoginService it is given;
 * HomeMenuViewModel.logout passes it to NetworkManager.call.
 */
package org.pelrirel.balootmasters.homemenu.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.LoginService
import org.pelrirel.balootmasters.service.comunication.BaseModel

object LogoutCall : (LoginService) -> ApiResult<BaseModel> {
    override fun invoke(service: LoginService): ApiResult<BaseModel> {
        return service.logout()
    }
}
