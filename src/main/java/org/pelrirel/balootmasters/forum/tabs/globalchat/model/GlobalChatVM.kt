/*
 * Fixes the chat id and chat type that AbstractChatVM works with, sends message, report and invite
 * checks to their services through NetworkManager with itself as callback, and times the first
 * Firebase child event. On that first child, if UserSession.globalChatLog is set, it sends the
 * time elapsed since startTime together with device details and loadTag, and a successful reply
 * clears UserSession.isChatEnabled.
 */
package org.pelrirel.balootmasters.forum.tabs.globalchat.model

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import app.session2.UserSession
import app.util.helpers.postModelResponse
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.dalvarex.service.VIPService
import org.pelrirel.balootmasters.forum.model.AbstractChatVM
import org.pelrirel.balootmasters.forum.model.SendLoadStatisticsRequest
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class GlobalChatVM : AbstractChatVM<BaseModel>() {

    /**
     * Created on the first read through getModelLiveData, which is also the moment
     * attachWhenAuthenticated runs, once.
     */
    private val modelHolder: MutableLiveData<BaseModel> by lazy {
        MutableLiveData<BaseModel>().apply {
            value = BaseModel()
            attachWhenAuthenticated()
        }
    }

    init {
        chatId = "0"
        chatType = ChatType.GlobalChat
    }

    /**
     * The caller sets this before listening starts; if it stays at -1, the reported duration is
     * the arrival time plus one.
     */
    var startTime = -1L
    private var endTime = -1L

    private var loaded = false
    var loadTag = ""

    override fun getModelLiveData(): MutableLiveData<BaseModel> = modelHolder

    override fun handleResult(result: BaseModel) {
        eventLiveData.postModelResponse(model = result)
        // LiveData.setValue must run on the main thread.
        eventLiveData.value = null
    }

    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
        super.onChildAdded(dataSnapshot, previousChildName)
        // Only the first child is timed, because loaded is set below whether or not statistics are
        // sent. Example: startTime 10000 and a first child at 10350 report 350.
        if (!loaded) {
            endTime = System.currentTimeMillis()
            if (UserSession.globalChatLog) {
                NetworkManager.call(
                    scope = viewScope,
                    serviceClazz = ConversationService::class.java,
                    call = { service: ConversationService ->
                        service.sendLoadStatistics(
                            SendLoadStatisticsRequest(
                                endTime - startTime,
                                UserSession.isChatEnabled,
                                Build.BRAND,
                                Build.MODEL,
                                Build.VERSION.RELEASE,
                                loadTag
                            )
                        )
                    },
                    callback = this@GlobalChatVM,
                    completion = { result: BaseModel ->
                        if (result.hasSuccess()) {
                            // The request carried the flag's earlier value; only a successful
                            // reply turns the flag off.
                            UserSession.isChatEnabled = false
                        }
                    }
                )
            }
        }
        loaded = true
    }

    fun sendMessage(message: String) {
        NetworkManager.call(viewScope, ConversationService::class.java, GlobalChatVMSendMessageLambda(message), this)
    }

    fun reportMessage(messageKey: String, userId: String?) {
        NetworkManager.call(viewScope, ConversationService::class.java, GlobalChatVMReportMessageLambda(messageKey, userId), this)
    }

    fun validateInvite(lobbyId: Int) {
        NetworkManager.call(viewScope, VIPService::class.java, GlobalChatVMValidateInviteLambda(lobbyId), this)
    }
}
