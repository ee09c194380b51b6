/*
 * A view model for the forum tab that holds the paging and sort state of the forum list and loads
 * the first page on creation. It routes replies: forum pages go to forumData, and every other
 * result is posted once to eventLiveData and then cleared.
 */
package org.pelrirel.balootmasters.forum.tabs.forum.model

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiResult
import app.util.helpers.AppUtils
import app.ui.model.BaseNetworkViewModel
import org.pelrirel.balootmasters.common.model.SortingState
import org.pelrirel.balootmasters.forum.model.ChatHomeTab
import org.pelrirel.balootmasters.forum.model.ChatTabRequest
import org.pelrirel.balootmasters.forum.model.ForumModel
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ForumTabVM : BaseNetworkViewModel<ForumModel>() {

    /**
     * Chat Id of the currently shared chat.
     */
    @JvmField
    var shareChatId: String? = null
    /**
     * getModelLiveData also returns this, so it is the model live data the base class sees.
     */
    val forumData = MutableLiveData<ForumModel>()
    @JvmField
    var page = 1
    @JvmField
    var sortOrder = SortingState.Descending
    @JvmField
    var sortField = SortingState.None

    /**
     * This must stay below the field initializers, because Kotlin runs them in textual order and
     * loadForum reads page, sortOrder and sortField.
     */
    init {
        loadForum(1)
    }

    override fun handleResult(result: BaseModel) {
        if (result is ForumModel) {
            forumData.value = result
        } else {
            AppUtils.postModelResponse(0, result, null, 5, eventLiveData)
        }

        /* Clear command after execution */
        eventLiveData.value = null
    }

    fun loadForum(page: Int) {
        this.page = page
        // The lambda reads this.page, sortOrder and sortField when it runs, so changes made before
        // the call executes take effect.
        val call: (ConversationService) -> ApiResult<ForumModel> = { it.loadForum(ChatTabRequest(this.page, ChatHomeTab.Forum.value, sortOrder, sortField)) }
        NetworkManager.call(viewScope, ConversationService::class.java, call, this)
    }

    override fun getModelLiveData(): MutableLiveData<ForumModel> = forumData

    fun likeForum(chatId: String) {
        // Registered before launching, so the request is counted before any reply can come back.
        onRequestStarted()
        NetworkManager.call(viewScope, ConversationService::class.java, LikeForumCall(chatId), this)
    }

    fun loadShareData(chatId: String) {
        // Counted the same way as in likeForum, before the request is launched.
        onRequestStarted()
        NetworkManager.call(viewScope, ConversationService::class.java, LoadShareDataCall(chatId), this)
    }
}
