/*
 * A function object that asks the conversation service for a chat's share data, wrapping the id in
 * a request only when invoked.
 */
package org.pelrirel.balootmasters.forum.tabs.forum.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.forum.model.OpenShareChatModel
import org.pelrirel.balootmasters.forum.model.ChatIdRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class LoadShareDataCall(private val id: String) : (ConversationService) -> ApiResult<OpenShareChatModel> {
    override fun invoke(service: ConversationService): ApiResult<OpenShareChatModel> = service.loadShareData(ChatIdRequest(id))
}
