/*
 * View model for one chat: each public action launches a NetworkManagerCall on viewScope that runs
 * a ConversationService request lambda and reports back to this object as its ResultListener.
 * handleResult sends ChatModel replies into the model live data and other replies into the event
 * live data, then clears the event. The chat loads lazily the first time the model live data is
 * requested. If the chat id is not yet known, it is taken from the first ChatModel or SendMessage
 * reply.
 */
package org.pelrirel.balootmasters.chat.model

import app.network.api.ResultListener
import app.util.helpers.postModelResponse

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import org.pelrirel.balootmasters.forum.model.AbstractChatVM
import org.pelrirel.balootmasters.forum.model.SendMessage
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall

class ChatVM : AbstractChatVM<ChatModel>(), ResultListener {

    var lastUpdated = 0L

    /**
     * On first access this builds the live data, marks a request started, launches the load and
     * attaches; lazy makes that happen once per instance, and the loaded chat arrives later
     * through handleResult.
     */
    private val modelHolder by lazy {
        val liveData = MutableLiveData<ChatModel>()
        onRequestStarted()
        viewScope.launch(block = NetworkManagerCall(ChatVMLoadChat(this), ConversationService::class.java, this))
        attachWhenAuthenticated()
        liveData
    }

    override fun getModelLiveData(): MutableLiveData<ChatModel> = modelHolder

    override fun handleResult(result: BaseModel) {
        when (result) {
            is ChatModel -> {
                // The server's id is taken only while none is known, and attachWhenAuthenticated
                // runs again once it changes.
                if (chatId.isNullOrEmpty()) {
                    chatId = result.chatId
                    attachWhenAuthenticated()
                }
                modelLiveData.setValue(result)
            }
            is SendMessage -> {
                eventLiveData.postModelResponse(result)
                // The first sent message may create the chat, so take over its id
                if (chatId.isNullOrEmpty()) {
                    chatId = result.chatId
                    attachWhenAuthenticated()
                    modelLiveData.getValue()?.apply {
                        // Inside apply, chatId is the model's own field, hence this@ChatVM for the
                        // new id; the same object is set again so observers receive it with the id
                        // filled in.
                        if (chatId.isNullOrEmpty()) {
                            chatId = this@ChatVM.chatId
                            modelLiveData.setValue(this)
                        }
                    }
                }
            }
            else -> {
                eventLiveData.postModelResponse(result)
            }
        }
        // Every result, whatever its type, ends with the event value reset to null.
        eventLiveData.setValue(null)
    }

    /**
     * chatId may still be null for a new chat; ChatVMSendMessage reads it only when the request
     * runs.
     */
    fun sendMessage(message: String) {
        viewScope.launch(block = NetworkManagerCall(ChatVMSendMessage(this, message), ConversationService::class.java, this))
    }

    fun closeChat(chatId: String?) {
        viewScope.launch(block = NetworkManagerCall(ChatVMCloseChat(chatId), ConversationService::class.java, this))
    }

    fun likeForum(id: String) {
        viewScope.launch(block = NetworkManagerCall(ChatVMLikeForum(id), ConversationService::class.java, this))
    }

    fun loadShareData(id: String) {
        viewScope.launch(block = NetworkManagerCall(ChatVMLoadShareData(id), ConversationService::class.java, this))
    }

    fun shareChat(id: String, userId: String) {
        viewScope.launch(block = NetworkManagerCall(ChatVMShareChat(id, userId), ConversationService::class.java, this))
    }

    fun deleteMessage(chatId: String, messageKey: String) {
        viewScope.launch(block = NetworkManagerCall(ChatVMDeleteMessage(chatId, messageKey), ConversationService::class.java, this))
    }

    fun reportMessage(chatId: String, messageKey: String, userId: String) {
        viewScope.launch(block = NetworkManagerCall(ChatVMReportMessage(chatId, messageKey, userId), ConversationService::class.java, this))
    }
}
