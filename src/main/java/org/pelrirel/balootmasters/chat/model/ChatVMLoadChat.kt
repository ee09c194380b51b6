/*
 * Request lambda that loads a chat through ConversationService.
 */
package org.pelrirel.balootmasters.chat.model

import org.pelrirel.balootmasters.forum.model.OpenChatRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class ChatVMLoadChat(private val vm: ChatVM) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        // The view model's chatId and conversationKey are read when the call runs, so chatId may
        // still be null on a first open.
        return (it as ConversationService).loadChat(OpenChatRequest(vm.chatId, vm.conversationKey))
    }
}
