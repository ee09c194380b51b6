/*
 * A view model for the club chat that uses the session's club as its chat. It sends club messages
 * through the conversation service and forwards each reply as a one-shot event.
 */
package org.pelrirel.balootmasters.forum.tabs.club.model

import androidx.lifecycle.MutableLiveData
import app.util.helpers.AppUtils
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.forum.model.AbstractChatVM
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import app.session2.UserSession

class ClubChatVM : AbstractChatVM<BaseModel>() {
    /**
     * Built on first access, so attachWhenAuthenticated runs only when the model live data is
     * first requested, not at construction.
     */
    private val model by lazy {
        MutableLiveData<BaseModel>().also {
            it.value = BaseModel()
            attachWhenAuthenticated()
        }
    }

    override fun getModelLiveData(): MutableLiveData<BaseModel> = model

    override fun handleResult(result: BaseModel) {
        AppUtils.postModelResponse(0, result, null, 5, eventLiveData)

        /* Clear command after execution */
        eventLiveData.value = null
    }

    init {
        // The club id is read once at construction, so a later club change does not update chatId.
        chatId = UserSession.clubId.toString()
        chatType = ChatType.Club
    }

    fun sendMessage(message: String) {
        NetworkManager.call(viewScope, ConversationService::class.java, SendClubMessageCall(message), this)
    }
}
