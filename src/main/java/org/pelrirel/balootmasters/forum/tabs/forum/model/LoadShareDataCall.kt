package org.pelrirel.balootmasters.forum.tabs.forum.model

import org.pelrirel.balootmasters.forum.model.ChatIdRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

/**
 * The share data request is made only when invoked with the service.
 */
class LoadShareDataCall(private val id: String) : (ConversationService) -> Any? {
    override fun invoke(service: ConversationService) = service.loadShareData(ChatIdRequest(id))
}
