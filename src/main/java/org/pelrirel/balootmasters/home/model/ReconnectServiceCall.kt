package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.game.service.GameService

/**
 * This holds no state, so one shared object serves every reconnect call.
 */
object ReconnectServiceCall : (GameService) -> Any? {
    override fun invoke(p1: GameService): Any? {
        return p1.reconnect()
    }
}
