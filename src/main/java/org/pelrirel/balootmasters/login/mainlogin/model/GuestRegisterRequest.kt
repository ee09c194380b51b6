/*
 * Builds a guest registration as a function of LoginService. The password and user name come from
 * UserSession at invoke time, and no partner data is sent.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

import app.session2.LocaleManager
import app.session2.UserSession
import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.LoginService

class GuestRegisterRequest(
    private val deviceID: String
) : (LoginService) -> ApiResult<RegisterResponse> {
    /**
     * registerUsername sets UserSession.username and authToken just before passing this object, so
     * invoke sends those new values.
     */
    override fun invoke(service: LoginService): ApiResult<RegisterResponse> {
        return service.register(
            RegisterRequest(
                UserSession.authToken,
                UserSession.username,
                deviceID,
                LocaleManager.getLocaleTag(),
                null
            )
        )
    }
}
