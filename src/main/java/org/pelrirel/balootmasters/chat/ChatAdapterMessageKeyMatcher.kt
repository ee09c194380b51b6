/*
 * Predicate telling whether a ChatMessage carries the stored key; any other argument makes the
 * cast throw.
 */
package org.pelrirel.balootmasters.chat

import org.pelrirel.balootmasters.common.model.ChatMessage

class ChatAdapterMessageKeyMatcher(private val messageKey: String) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return (it as ChatMessage).messageKey == messageKey
    }
}
