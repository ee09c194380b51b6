package org.pelrirel.balootmasters.login.mainlogin.model

import app.session2.LocaleManager
import org.pelrirel.balootmasters.service.LoginService

/**
 * Play Games login request. userName is null, so the identity is sent only in partnerParams. The
 * language tag is read when the request is invoked.
 */
internal class GooglePlayGamesLoginRequest(
    private val passWord: String,
    private val deviceID: String,
    private val partnerParams: PartnerParams
) : (LoginService) -> Any? {
    override fun invoke(service: LoginService): Any {
        return service.login(
            LoginRequest(
                password = passWord,
                userName = null,
                deviceID = deviceID,
                languageCode = LocaleManager.getLocaleTag(),
                partnerParams = partnerParams
            )
        )
    }

}
