/*
 * Supplies the call for GlobalChatVM.sendMessage: the text goes to chat "0", the same literal
 * GlobalChatVM assigns as its chatId, through ConversationService.sendMessage, with the request's
 * third field null.
 */
package org.pelrirel.balootmasters.forum.tabs.globalchat.model

import org.pelrirel.balootmasters.forum.model.SendChatMessageRequest
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.forum.model.SendMessage
import app.network.api.ApiResult

internal class GlobalChatVMSendMessageLambda(private val message: String) :
    (ConversationService) -> ApiResult<SendMessage> {
    override fun invoke(service: ConversationService): ApiResult<SendMessage> {
        return service.sendMessage(
            SendChatMessageRequest(
                "0", message,
                null
            )
        )
    }
}
