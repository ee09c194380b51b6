/*
 * Wraps a Google Play Games sign-in as a function of LoginService; each invoke sends one login
 * request and reads the locale tag at that moment.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

import app.session2.LocaleManager
import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.LoginService

internal class GooglePlayGamesLoginRequest(
    private val passWord: String,
    private val deviceID: String,
    private val partnerParams: PartnerParams
) : (LoginService) -> ApiResult<LoginResponse> {
    override fun invoke(service: LoginService): ApiResult<LoginResponse> {
        // The user name is null; the partner data carries the account details.
        return service.login(
            LoginRequest(
                passWord,
                null,
                deviceID,
                LocaleManager.getLocaleTag(),
                partnerParams
            )
        )
    }

}
