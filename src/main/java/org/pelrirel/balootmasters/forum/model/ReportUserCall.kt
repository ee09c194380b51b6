/*
 * Function object that, given a ConversationService, reports the stored user ID and returns the
 * service's result.
 */
package org.pelrirel.balootmasters.forum.model

import org.pelrirel.balootmasters.forum.service.ConversationService

class ReportUserCall(private val userId: String) : (ConversationService) -> Any? {

    override fun invoke(service: ConversationService): Any? =
        service.reportChatUser(ReportChatUser(userId))

}
