/*
 * Function object that asks GameService to reconnect, yielding the ReconnectGameState that
 * BlitzViewModel.handleResult forwards as an event.
 */
package org.pelrirel.balootmasters.tournament.blitz.model

import org.pelrirel.balootmasters.game.model.ReconnectGameState
import org.pelrirel.balootmasters.game.service.GameService
import app.network.api.ApiResult

object ReconnectCall : (GameService) -> ApiResult<ReconnectGameState> {
    override fun invoke(service: GameService): ApiResult<ReconnectGameState> =
        service.reconnect()
}
