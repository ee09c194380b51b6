/*
 * A stateless singleton that asks GameService to leave the current game and yields a
 * LeaveResponse.
 */
package org.pelrirel.balootmasters.game.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.game.service.GameService

object LeaveGameCall : (GameService) -> ApiResult<LeaveResponse> {
    override fun invoke(service: GameService) = service.leaveGame()
}
