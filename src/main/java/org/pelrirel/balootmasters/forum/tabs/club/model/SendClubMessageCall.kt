package org.pelrirel.balootmasters.forum.tabs.club.model

import org.pelrirel.balootmasters.forum.model.SendClubChatMessageRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

/**
 * The request is built and sent only when invoked with the service.
 */
class SendClubMessageCall(private val message: String) : (ConversationService) -> Any {
    override fun invoke(service: ConversationService) = service.sendClubMessage(SendClubChatMessageRequest(message))
}
