/*
 * Forwards the InviteData unchanged to VIPService.validateInvite; HomeViewModel.validateInvite
 * sends the InviteDataResponse reply through handleResult.
 */
package org.pelrirel.balootmasters.home.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.dalvarex.model.InviteDataResponse
import org.pelrirel.balootmasters.dalvarex.model.InviteData
import org.pelrirel.balootmasters.dalvarex.service.VIPService

class ValidateInviteServiceCall(private val inviteData: InviteData) : (VIPService) -> ApiResult<InviteDataResponse> {
    override fun invoke(p1: VIPService): ApiResult<InviteDataResponse> {
        return p1.validateInvite(inviteData)
    }
}
