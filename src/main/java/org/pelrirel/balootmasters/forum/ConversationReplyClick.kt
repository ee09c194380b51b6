/*
 * Click handler that passes the title, the topic's chat id and its author's user id (null without
 * a user) to the adapter's listener as a reply.
 */
package org.pelrirel.balootmasters.forum

import android.view.View

import conversation.ConversationAdapter

import org.pelrirel.balootmasters.forum.model.ChatTopic

class ConversationReplyClick(private val adapter: ConversationAdapter, private val title: String, private val item: ChatTopic) : (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.listener?.onTopicReply(title, item.chatId, item.user?.userId)
    }
}
