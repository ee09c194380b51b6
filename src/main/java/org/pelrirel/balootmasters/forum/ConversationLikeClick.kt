/*
 * Click handler for a topic's like button. It reports the chat id to the adapter's listener, then
 * flips the item's liked state locally and rebinds that row.
 */
package org.pelrirel.balootmasters.forum

import android.view.View

import conversation.ConversationAdapter

import org.pelrirel.balootmasters.forum.model.ChatTopic

class ConversationLikeClick(private val adapter: ConversationAdapter, private val chatId: String, private val item: ChatTopic, private val position: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.listener?.onLikeClick(chatId)
        // For example, a liked item with 5 likes becomes unliked with 4, and an unliked item with
        // 5 likes becomes liked with 6.
        if (item.isLiked) {
            item.isLiked = false
            item.likesCount--
        } else {
            item.isLiked = true
            item.likesCount++
        }
        adapter.notifyItemChanged(position)
    }
}
