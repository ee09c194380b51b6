/*
 * A function object that shares a chat through the conversation service, sending the chat id and
 * an optional user id, which may be null, in one request.
 */
package org.pelrirel.balootmasters.forum.tabs.forum.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.forum.model.ChatShareModel
import org.pelrirel.balootmasters.forum.model.OpenChatRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class ShareChatCall(private val chatId: String, private val userId: String?) : (ConversationService) -> ApiResult<ChatShareModel> {
    override fun invoke(service: ConversationService): ApiResult<ChatShareModel> = service.chatShare(OpenChatRequest(chatId, userId))
}
