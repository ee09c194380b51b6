package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.game.service.GameService

/**
 * A single shared instance is enough because it has no state; it plays SAWA.
 */
object PlaySawaCall : (GameService) -> Any? {
    override fun invoke(service: GameService) = service.playSAWA()
}
