/*
 * Wraps a Google registration as a function of LoginService; registerUsername builds it with the
 * device token as the password and googleResult's id and token.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

import app.session2.LocaleManager
import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.LoginService

internal class GoogleRegisterRequest(
    private val passWord: String,
    private val userName: String,
    private val deviceID: String,
    private val partnerParams: PartnerParams
) : (LoginService) -> ApiResult<RegisterResponse> {
    override fun invoke(service: LoginService): ApiResult<RegisterResponse> {
        // The locale tag is read on each invoke, not when the object is built.
        return service.register(
            RegisterRequest(
                passWord,
                userName,
                deviceID,
                LocaleManager.getLocaleTag(),
                partnerParams
            )
        )
    }
}
