/*
 * Validates the session's invite data through VIPService; invoking it with no invite data makes
 * the !! throw.
 */
package org.pelrirel.balootmasters.notifications.model

import app.session2.UserSession
import org.pelrirel.balootmasters.dalvarex.service.VIPService

object ValidateInviteCall : (VIPService) -> Any? {

    override fun invoke(service: VIPService) = service
            .validateInvite(UserSession.inviteData!!)
}
