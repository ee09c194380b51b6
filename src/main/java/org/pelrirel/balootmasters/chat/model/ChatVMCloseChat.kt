/*
 * Request lambda that casts its argument to ConversationService and closes a chat.
 */
package org.pelrirel.balootmasters.chat.model

import org.pelrirel.balootmasters.forum.model.ChatIdRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class ChatVMCloseChat(private val chatId: String?) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        // A null chat id is sent as an empty string.
        return (it as ConversationService).closeChat(ChatIdRequest(chatId ?: ""))
    }
}
