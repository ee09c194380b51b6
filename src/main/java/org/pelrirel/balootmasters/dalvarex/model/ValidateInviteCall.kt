package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.dalvarex.service.VIPService

/**
 * Sends the invite data unchanged for the server to validate.
 */
class ValidateInviteCall(
    private val inviteData: InviteData
) : (VIPService) -> Any? {
    override fun invoke(service: VIPService): Any? {
        return service.validateInvite(inviteData)
    }
}
