/*
 * Forwards the given InviteData unchanged to VIPService.validateInvite and returns its
 * InviteDataResponse result.
 */
package org.pelrirel.balootmasters.dalvarex.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.dalvarex.service.VIPService

class ValidateInviteCall(
    private val inviteData: InviteData
) : (VIPService) -> ApiResult<InviteDataResponse> {
    override fun invoke(service: VIPService): ApiResult<InviteDataResponse> {
        return service.validateInvite(inviteData)
    }
}
