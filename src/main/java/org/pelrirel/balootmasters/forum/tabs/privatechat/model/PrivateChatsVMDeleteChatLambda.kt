package org.pelrirel.balootmasters.forum.tabs.privatechat.model

import org.pelrirel.balootmasters.forum.model.ChatHomeTab
import org.pelrirel.balootmasters.forum.model.DeleteChatRequest
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import retrofit2.Call

/**
 * Reads vm.currentPage when the call runs, not when the lambda is built.
 */
internal class PrivateChatsVMDeleteChatLambda(
    private val chatId: String,
    private val vm: PrivateChatsVM
) : (ConversationService) -> Call<BaseModel> {
    override fun invoke(service: ConversationService): Call<BaseModel> {
        return service.deleteChat(
            DeleteChatRequest(
                chatId,
                ChatHomeTab.Private.value,
                vm.currentPage
            )
        )
    }
}
