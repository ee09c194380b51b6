/*
 * Request lambda that sends a text message through ConversationService.
 */
package org.pelrirel.balootmasters.chat.model

import org.pelrirel.balootmasters.forum.model.SendChatMessageRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class ChatVMSendMessage(private val vm: ChatVM, private val message: String) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        // chatId and conversationKey are read from the view model when the call runs, and chatId
        // may be null.
        return (it as ConversationService).sendMessage(SendChatMessageRequest(vm.chatId, message, vm.conversationKey))
    }
}
