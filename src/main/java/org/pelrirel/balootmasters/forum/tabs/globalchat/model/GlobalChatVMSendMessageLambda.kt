package org.pelrirel.balootmasters.forum.tabs.globalchat.model

import org.pelrirel.balootmasters.forum.model.SendChatMessageRequest
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import retrofit2.Call

/**
 * Sends into the global chat, using the same "0" id as GlobalChatVM. The third request field is
 * always null here.
 */
internal class GlobalChatVMSendMessageLambda(private val message: String) :
    (ConversationService) -> Call<BaseModel> {
    override fun invoke(service: ConversationService): Call<BaseModel> {
        return service.sendMessage(
            SendChatMessageRequest(
                "0", message,
                null
            )
        )
    }
}
