/*
 * Wraps the stored partner params in a PartnerRequest and sends them through
 * LoginService.connectWithPartner; SettingsVM pairs this call with ConnectFaceBookResult.
 */
package org.pelrirel.balootmasters.settings.model

import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerRequest
import org.pelrirel.balootmasters.service.LoginService

class ConnectFaceBookCall(
    private val partnerParams: PartnerParams,
) : (LoginService) -> Any? {
    override fun invoke(service: LoginService) = service.connectWithPartner(
        PartnerRequest(
            partnerParams
        )
    )
}
