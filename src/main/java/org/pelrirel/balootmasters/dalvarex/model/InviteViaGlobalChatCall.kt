package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.dalvarex.service.VIPService

/**
 * Takes no arguments, so a single shared object serves every call.
 */
object InviteViaGlobalChatCall : (VIPService) -> Any? {
    override fun invoke(service: VIPService): Any? {
        return service.inviteViaGlobalChat()
    }
}
