package org.pelrirel.balootmasters.chat.model

import core.network.service.callback.NetworkCallback

import f.r.p_2

import kotlinx.coroutines.launch

import org.pelrirel.balootmasters.forum.model.AbstractChatVM
import org.pelrirel.balootmasters.forum.model.SendMessage
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall

class ChatVM : AbstractChatVM<ChatModel>(), NetworkCallback {

    var lastUpdated = 0L

    /**
     * Built on first access, so reading modelLiveData is what starts the load request.
     */
    override val modelLiveData by lazy {
        val liveData = p_2<ChatModel>()
        onRequestStarted()
        viewModelScope.launch(block = NetworkManagerCall(ChatVMLoadChat(this), ConversationService::class.java, this, null, null))
        onChatIdSet()
        liveData
    }

    override fun handleResult(result: BaseModel) {
        when (result) {
            is ChatModel -> {
                // Only adopt the server's chatId when none is known yet; an existing id is never
                // overwritten.
                if (chatId.isNullOrEmpty()) {
                    chatId = result.chatId
                    onChatIdSet()
                }
                modelLiveData.i(result)
            }
            is SendMessage -> {
                eventLiveData.postModelResponse(result)
                // The first sent message may create the chat, so take over its id
                if (chatId.isNullOrEmpty()) {
                    chatId = result.chatId
                    onChatIdSet()
                    modelLiveData.d()?.apply {
                        if (chatId.isNullOrEmpty()) {
                            // this@ChatVM is required here because inside apply a plain chatId is
                            // the model's own.
                            chatId = this@ChatVM.chatId
                            modelLiveData.i(this)
                        }
                    }
                }
            }
            else -> {
                eventLiveData.postModelResponse(result)
            }
        }
        eventLiveData.i(null)
    }
}
