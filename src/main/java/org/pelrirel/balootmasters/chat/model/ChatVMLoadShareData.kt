/*
 * Request lambda that casts its argument to ConversationService and loads share data for the given
 * id, wrapped in ChatIdRequest.
 */
package org.pelrirel.balootmasters.chat.model

import org.pelrirel.balootmasters.forum.model.ChatIdRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class ChatVMLoadShareData(private val id: String) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return (it as ConversationService).loadShareData(ChatIdRequest(id))
    }
}
