package org.pelrirel.balootmasters.login.mainlogin.model

import app.session2.LocaleManager
import app.session2.UserSession
import org.pelrirel.balootmasters.service.LoginService

/**
 * UserSession username and token are read when the request is invoked, so they must be set before
 * the call runs.
 */
class GuestRegisterRequest(
    private val deviceID: String
) : (LoginService) -> Any? {
    override fun invoke(service: LoginService): Any {
        return service.register(
            RegisterRequest(
                password = UserSession.authToken,
                userName = UserSession.username,
                deviceID = deviceID,
                languageCode = LocaleManager.getLocaleTag(),
                partnerParams = null
            )
        )
    }
}
