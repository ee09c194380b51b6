package org.pelrirel.balootmasters.invitefriends.model

import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerRequest
import org.pelrirel.balootmasters.service.LoginService
import retrofit2.Call

/**
 * Unlike the object calls, this carries per-request data, so each partner connect needs its own
 * instance.
 */
class ConnectWithPartnerCall(private val partnerParams: PartnerParams) :
    (LoginService) -> Call<PartnerConnectResponse> {
    override fun invoke(service: LoginService): Call<PartnerConnectResponse> {
        return service.connectWithPartner(PartnerRequest(partnerParams))
    }
}
