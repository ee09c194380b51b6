package org.pelrirel.balootmasters.homemenu.model

import org.pelrirel.balootmasters.service.LoginService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import retrofit2.Call

/**
 * Stateless, so one shared object serves every logout request.
 */
object LogoutCall : (LoginService) -> Call<BaseModel> {
    override fun invoke(service: LoginService): Call<BaseModel> {
        return service.logout()
    }
}
