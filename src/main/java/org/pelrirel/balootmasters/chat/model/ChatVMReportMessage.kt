/*
 * Request lambda that casts its argument to ConversationService and reports one message, passing
 * the chat id, message key and user id in ReportChatMessageRequest.
 */
package org.pelrirel.balootmasters.chat.model

import org.pelrirel.balootmasters.forum.model.ReportChatMessageRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class ChatVMReportMessage(private val chatId: String, private val messageKey: String, private val userId: String) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return (it as ConversationService).reportMessage(ReportChatMessageRequest(chatId, messageKey, userId))
    }
}
