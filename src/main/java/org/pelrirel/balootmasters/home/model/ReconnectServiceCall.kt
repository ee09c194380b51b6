/*
 * Stateless call for GameService.reconnect; HomeViewModel.reconnect uses itself as the handler, so
 * the ReconnectGameState reply goes through handleResult.
 */
package org.pelrirel.balootmasters.home.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.game.model.ReconnectGameState
import org.pelrirel.balootmasters.game.service.GameService

object ReconnectServiceCall : (GameService) -> ApiResult<ReconnectGameState> {
    override fun invoke(p1: GameService): ApiResult<ReconnectGameState> {
        return p1.reconnect()
    }
}
