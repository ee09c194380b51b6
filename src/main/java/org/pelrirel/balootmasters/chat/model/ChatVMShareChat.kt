/*
 * Request lambda that shares a chat through ConversationService.
 */
package org.pelrirel.balootmasters.chat.model

import org.pelrirel.balootmasters.forum.model.OpenChatRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class ChatVMShareChat(private val id: String, private val userId: String) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        // This reuses OpenChatRequest, putting userId where ChatVMLoadChat puts the conversation
        // key.
        return (it as ConversationService).chatShare(OpenChatRequest(id, userId))
    }
}
