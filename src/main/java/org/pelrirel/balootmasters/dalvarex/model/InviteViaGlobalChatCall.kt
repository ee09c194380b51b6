/*
 * A single shared object that calls VIPService.inviteViaGlobalChat with no arguments, so one
 * instance serves every request.
 */
package org.pelrirel.balootmasters.dalvarex.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.dalvarex.service.VIPService

object InviteViaGlobalChatCall : (VIPService) -> ApiResult<BaseModel> {
    override fun invoke(service: VIPService): ApiResult<BaseModel> {
        return service.inviteViaGlobalChat()
    }
}
