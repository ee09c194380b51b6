package org.pelrirel.balootmasters.tournament.blitz.model

import org.pelrirel.balootmasters.game.model.ReconnectGameState
import org.pelrirel.balootmasters.game.service.GameService
import retrofit2.Call

/**
 * Shared stateless object that builds the reconnect request from a GameService.
 */
object ReconnectCall : (GameService) -> Call<ReconnectGameState> {
    override fun invoke(service: GameService): Call<ReconnectGameState> =
        service.reconnect()
}
