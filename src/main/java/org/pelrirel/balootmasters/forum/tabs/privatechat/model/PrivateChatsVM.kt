/*
 * Holds the paged list of private chats. Construction requests page 1 at once. loadPage stores the
 * page in currentPage and asks ConversationService.loadForum for it, and deleteChat sends the same
 * page with its delete request and expects a ForumModel back. handleResult puts ForumModel results
 * in forumData, forwards anything else as an event, then clears eventLiveData.
 */
package org.pelrirel.balootmasters.forum.tabs.privatechat.model

import androidx.lifecycle.MutableLiveData
import app.ui.model.BaseNetworkViewModel
import app.util.helpers.postModelResponse
import org.pelrirel.balootmasters.forum.model.ChatHomeTab
import org.pelrirel.balootmasters.forum.model.ChatTabRequest
import org.pelrirel.balootmasters.forum.model.ForumModel
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class PrivateChatsVM : BaseNetworkViewModel<ForumModel>() {

    val forumData = MutableLiveData<ForumModel>()

    @JvmField
    var currentPage = 1

    init {
        loadPage(1)
    }

    override fun getModelLiveData(): MutableLiveData<ForumModel> {
        return forumData
    }

    override fun handleResult(result: BaseModel) {
        if (result is ForumModel) {
            forumData.value = result
        } else {
            eventLiveData.postModelResponse(model = result)
        }
        eventLiveData.value = null
    }

    fun loadPage(page: Int) {
        // The call lambda reads currentPage when invoked, so if loadPage is called again before
        // this lambda runs, the newer page is the one requested.
        currentPage = page
        NetworkManager.call(
            scope = viewScope,
            serviceClazz = ConversationService::class.java,
            call = { service: ConversationService ->
                service.loadForum(
                    ChatTabRequest(
                        currentPage,
                        ChatHomeTab.Private.value
                    )
                )
            },
            callback = this@PrivateChatsVM
        )
    }

    fun deleteChat(chatId: String) {
        // Only deletes call onRequestStarted; loadPage does not.
        onRequestStarted()
        NetworkManager.call(viewScope, ConversationService::class.java, PrivateChatsVMDeleteChatLambda(chatId, this), this)
    }
}
