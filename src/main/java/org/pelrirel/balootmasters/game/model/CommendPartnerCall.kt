package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.game.service.GameService

/**
 * Commends the partner in the room with the given id.
 */
class CommendPartnerCall(private val roomId: String) : (GameService) -> Any? {
    override fun invoke(service: GameService) = service.commendPartner(CommendPartnerRequest(roomId))
}
