/*
 * Ends spectating of the given room through SpectatorsService; its LeaveResponse reply is the same
 * type that handleResult treats as leaving the game.
 */
package org.pelrirel.balootmasters.game.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.spectators.model.RoomSpectateRequest
import org.pelrirel.balootmasters.spectators.service.SpectatorsService

class LeaveSpectateCall(private val roomId: String) : (SpectatorsService) -> ApiResult<LeaveResponse> {
    override fun invoke(service: SpectatorsService) = service.leave(RoomSpectateRequest(roomId))
}
