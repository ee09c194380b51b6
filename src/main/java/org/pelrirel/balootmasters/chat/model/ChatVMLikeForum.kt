/*
 * Request lambda that casts its argument to ConversationService and calls likeChat with the id
 * wrapped in ChatIdRequest.
 */
package org.pelrirel.balootmasters.chat.model

import org.pelrirel.balootmasters.forum.model.ChatIdRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class ChatVMLikeForum(private val id: String) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return (it as ConversationService).likeChat(ChatIdRequest(id))
    }
}
