/*
 * Click callback that hands one fixed message to the adapter's listener and ignores its own
 * argument.
 */
package org.pelrirel.balootmasters.chat

import app.chat.adapter.ChatAdapter

import org.pelrirel.balootmasters.common.model.ChatMessage

class ChatAdapterOnBindMessageClick(private val adapter: ChatAdapter, private val item: ChatMessage) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Nothing happens when the adapter has no listener set.
        adapter.listener?.onMessageClick(item)
        return Unit
    }
}
