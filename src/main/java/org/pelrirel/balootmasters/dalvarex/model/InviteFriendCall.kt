package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.dalvarex.service.VIPService

/**
 * Invites the given user into one specific slot.
 */
class InviteFriendCall(
    private val userId: String,
    private val slotId: Int
) : (VIPService) -> Any? {
    override fun invoke(service: VIPService): Any? {
        return service.inviteFriend(InviteFriend(userId, slotId))
    }
}
