/*
 * Builds the delete request for PrivateChatsVM.deleteChat from the chat id, the private tab value
 * and the view model's currentPage. currentPage is read when NetworkManager invokes the lambda,
 * not when it is created, so a page change in between is picked up.
 */
package org.pelrirel.balootmasters.forum.tabs.privatechat.model

import org.pelrirel.balootmasters.forum.model.ChatHomeTab
import org.pelrirel.balootmasters.forum.model.DeleteChatRequest
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.forum.model.ForumModel
import app.network.api.ApiResult

internal class PrivateChatsVMDeleteChatLambda(
    private val chatId: String,
    private val vm: PrivateChatsVM
) : (ConversationService) -> ApiResult<ForumModel> {
    override fun invoke(service: ConversationService): ApiResult<ForumModel> {
        return service.deleteChat(
            DeleteChatRequest(
                chatId,
                ChatHomeTab.Private.value,
                vm.currentPage
            )
        )
    }
}
