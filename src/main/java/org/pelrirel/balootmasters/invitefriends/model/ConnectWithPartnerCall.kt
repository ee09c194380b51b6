/*
 * Keeps the partner parameters given at construction. When invoked with a LoginService, it wraps
 * them in a PartnerRequest and sends them through connectWithPartner.
 * InviteFriendsVM.connectWithPartner creates a new instance for each request.
 */
package org.pelrirel.balootmasters.invitefriends.model

import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerRequest
import org.pelrirel.balootmasters.service.LoginService
import app.network.api.ApiResult

class ConnectWithPartnerCall(private val partnerParams: PartnerParams) :
    (LoginService) -> ApiResult<PartnerConnectResponse> {
    override fun invoke(service: LoginService): ApiResult<PartnerConnectResponse> {
        return service.connectWithPartner(PartnerRequest(partnerParams))
    }
}
