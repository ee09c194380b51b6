package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.game.service.GameService

/**
 * A single shared instance is enough because it has no state; it leaves the current game.
 */
object LeaveGameCall : (GameService) -> Any? {
    override fun invoke(service: GameService) = service.leaveGame()
}
