package org.pelrirel.balootmasters.login.mainlogin.model

import app.session2.LocaleManager
import org.pelrirel.balootmasters.service.LoginService

/**
 * Builds a Facebook registration request for NetworkManager.call. The language tag is read when
 * the request is invoked, not when this is constructed.
 */
internal class FacebookRegisterRequest(
    private val passWord: String,
    private val userName: String,
    private val deviceID: String,
    private val partnerParams: PartnerParams
) : (LoginService) -> Any? {
    override fun invoke(service: LoginService): Any {
        return service.register(
            RegisterRequest(
                password = passWord,
                userName = userName,
                deviceID = deviceID,
                languageCode = LocaleManager.getLocaleTag(),
                partnerParams = partnerParams
            )
        )
    }
}
