/*
 * Wraps a Facebook registration as a function of LoginService, which MainLoginVM hands to
 * NetworkManager.call; each invoke sends one register request.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

import app.session2.LocaleManager
import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.LoginService

internal class FacebookRegisterRequest(
    private val passWord: String,
    private val userName: String,
    private val deviceID: String,
    private val partnerParams: PartnerParams
) : (LoginService) -> ApiResult<RegisterResponse> {
    /**
     * The locale tag is read on each invoke, not when the object is built.
     */
    override fun invoke(service: LoginService): ApiResult<RegisterResponse> {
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
