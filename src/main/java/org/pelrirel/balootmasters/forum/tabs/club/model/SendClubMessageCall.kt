/*
 * A function object that wraps a club chat message in a send request and calls the conversation
 * service. The request is built only when NetworkManager invokes it.
 */
package org.pelrirel.balootmasters.forum.tabs.club.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.forum.model.SendClubChatMessageRequest
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.service.comunication.BaseModel

class SendClubMessageCall(private val message: String) : (ConversationService) -> ApiResult<BaseModel> {
    override fun invoke(service: ConversationService) = service.sendClubMessage(SendClubChatMessageRequest(message))
}
