package org.pelrirel.balootmasters.forum

import android.view.View

import conversation.ConversationAdapter

import org.pelrirel.balootmasters.forum.model.ChatTopic

class ConversationShareClick(private val adapter: ConversationAdapter, private val item: ChatTopic) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Only the chat id is passed on, and nothing changes locally. With no listener the click
        // does nothing.
        adapter.listener?.onChatShare(item.chatId)
    }
}
