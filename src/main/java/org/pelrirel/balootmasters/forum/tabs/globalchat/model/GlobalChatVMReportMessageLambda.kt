package org.pelrirel.balootmasters.forum.tabs.globalchat.model

import org.pelrirel.balootmasters.forum.model.ReportChatMessageRequest
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import retrofit2.Call

/**
 * Builds a report for the global chat. The "0" matches the chatId that GlobalChatVM sets. A null
 * userId is passed through unchanged.
 */
internal class GlobalChatVMReportMessageLambda(
    private val messageKey: String,
    private val userId: String?
) : (ConversationService) -> Call<BaseModel> {
    override fun invoke(service: ConversationService): Call<BaseModel> {
        return service.reportMessage(
            ReportChatMessageRequest(
                "0",
                messageKey,
                userId
            )
        )
    }
}
