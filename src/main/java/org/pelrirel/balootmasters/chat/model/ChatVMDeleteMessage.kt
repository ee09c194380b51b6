/*
 * Request lambda that casts its argument to ConversationService and asks it to delete one message,
 * named by chat id and message key.
 */
package org.pelrirel.balootmasters.chat.model

import org.pelrirel.balootmasters.forum.model.DeleteChatMessageRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class ChatVMDeleteMessage(private val chatId: String, private val messageKey: String) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return (it as ConversationService).deleteMessage(DeleteChatMessageRequest(chatId, messageKey))
    }
}
