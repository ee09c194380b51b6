package org.pelrirel.balootmasters.forum

import android.view.View

import conversation.ConversationAdapter

import org.pelrirel.balootmasters.forum.model.ChatTopic

class ConversationShareClick(private val adapter: ConversationAdapter, private val item: ChatTopic) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The delete button's click: only the chat id is passed on, and nothing changes locally.
        // With no listener the click does nothing.
        adapter.listener?.onChatDelete(item.chatId)
    }
}
