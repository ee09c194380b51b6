/*
 * Sends the stored partner params to LoginService.connectWithPartner inside a PartnerRequest;
 * SettingsVM pairs this call with ConnectGoogleResult to tag the response.
 */
package org.pelrirel.balootmasters.settings.model

import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerRequest
import org.pelrirel.balootmasters.service.LoginService

class ConnectGoogleCall(
    private val partnerParams: PartnerParams,
) : (LoginService) -> Any? {
    override fun invoke(service: LoginService) = service.connectWithPartner(
        PartnerRequest(partnerParams)
    )
}
