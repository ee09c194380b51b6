package org.pelrirel.balootmasters.forum.tabs.forum.model

import org.pelrirel.balootmasters.forum.model.OpenChatRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

/**
 * A null userId is passed through unchanged into OpenChatRequest.
 */
class ShareChatCall(private val chatId: String, private val userId: String?) : (ConversationService) -> Any? {
    override fun invoke(service: ConversationService): Any? = service.chatShare(OpenChatRequest(chatId, userId))
}
