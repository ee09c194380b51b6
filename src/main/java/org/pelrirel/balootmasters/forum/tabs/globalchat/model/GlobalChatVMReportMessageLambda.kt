/*
 * Supplies the service call that NetworkManager runs for GlobalChatVM.reportMessage: a
 * ReportChatMessageRequest for chat "0", the same literal GlobalChatVM assigns as its chatId, with
 * the message key and a user id that may be null.
 */
package org.pelrirel.balootmasters.forum.tabs.globalchat.model

import org.pelrirel.balootmasters.forum.model.ReportChatMessageRequest
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.forum.model.ReportModel
import app.network.api.ApiResult

internal class GlobalChatVMReportMessageLambda(
    private val messageKey: String,
    private val userId: String?
) : (ConversationService) -> ApiResult<ReportModel> {
    override fun invoke(service: ConversationService): ApiResult<ReportModel> {
        return service.reportMessage(
            ReportChatMessageRequest(
                "0",
                messageKey,
                userId
            )
        )
    }
}
