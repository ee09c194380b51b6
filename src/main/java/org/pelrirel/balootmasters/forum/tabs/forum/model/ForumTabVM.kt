package org.pelrirel.balootmasters.forum.tabs.forum.model

import androidx.lifecycle.MutableLiveData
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
    var shareChatId: String? = null
        internal set
    val forumData = MutableLiveData<ForumModel>()
    var page = 1
    var sortOrder = SortingState.Descending
        internal set
    var sortField = SortingState.None
        internal set

    init {
        // Construction immediately requests the first page.
        loadForum(1)
    }

    override fun handleResult(result: BaseModel) {
        if (result is ForumModel) {
            forumData.value = result
        } else {
            // Non-forum results go to the event stream instead of the forum data.
            AppUtils.postModelResponse(0, result, null, 5, eventLiveData)
        }

        /* Clear command after execution */
        eventLiveData.value = null
    }

    fun loadForum(page: Int) {
        // Set before the call because the request lambda reads this.page.
        this.page = page
        // this.page, sortOrder and sortField are read when the lambda runs, not when it is
        // created.
        val call: (ConversationService) -> Any? = { it.loadForum(ChatTabRequest(this.page, ChatHomeTab.Forum.value, sortOrder, sortField)) }
        NetworkManager.call(viewScope, ConversationService::class.java, call, this)
    }

    override val modelLiveData: MutableLiveData<ForumModel> get() = forumData
}
