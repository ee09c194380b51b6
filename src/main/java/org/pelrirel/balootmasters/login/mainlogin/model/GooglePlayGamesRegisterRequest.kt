package org.pelrirel.balootmasters.login.mainlogin.model

import app.session2.LocaleManager
import org.pelrirel.balootmasters.service.LoginService

/**
 * Play Games registration request with an explicit userName. The language tag is read when the
 * request is invoked, not at construction.
 */
internal class GooglePlayGamesRegisterRequest(
    private val passWord: String,
    private val userName: String,
    private val deviceID: String,
    private val partnerParams: PartnerParams
) : (LoginService) -> Any? {
    override fun invoke(service: LoginService): Any {
        return service.register(
            RegisterRequest(
                password = this.passWord,
                userName = this.userName,
                deviceID = this.deviceID,
                languageCode = LocaleManager.getLocaleTag(),
                partnerParams = this.partnerParams
            )
        )
    }
}
