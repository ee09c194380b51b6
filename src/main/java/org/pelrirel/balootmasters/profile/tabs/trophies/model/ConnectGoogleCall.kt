/*
 * Wraps linking a Google account as a function of LoginService, sending the stored PartnerParams
 * as a PartnerRequest to connectWithPartner and returning its result.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model

import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerRequest
import org.pelrirel.balootmasters.service.LoginService

class ConnectGoogleCall(private val partnerParams: PartnerParams) : (LoginService) -> Any? {
    override fun invoke(service: LoginService): Any? {
        return service.connectWithPartner(PartnerRequest(partnerParams))
    }
}
