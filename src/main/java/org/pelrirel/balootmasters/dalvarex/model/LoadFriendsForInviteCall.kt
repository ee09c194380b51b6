package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.dalvarex.service.VIPService

/**
 * Loads the list with user friends for a vip room invite.
 */
object LoadFriendsForInviteCall : (VIPService) -> Any? {
    /**
     * Stateless, so one shared object serves every request.
     */
    override fun invoke(service: VIPService): Any? {
        return service.loadFriendsForInvite()
    }
}
