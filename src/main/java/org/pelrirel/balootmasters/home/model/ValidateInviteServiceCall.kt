package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.dalvarex.model.InviteData
import org.pelrirel.balootmasters.dalvarex.service.VIPService

/**
 * inviteData goes to validateInvite as given, with no wrapping request object.
 */
class ValidateInviteServiceCall(private val inviteData: InviteData) : (VIPService) -> Any? {
    override fun invoke(p1: VIPService): Any? {
        return p1.validateInvite(inviteData)
    }
}
