/*
 * Wraps the six options for a new VIP table into a CreateDalvaRexRequest sent through
 * VIPService.createRoom; VIPViewModel.handleResult turns the CreateDalvaRexResponse into host
 * state, secretKey and lobbyId.
 */
package org.pelrirel.balootmasters.dalvarex.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.dalvarex.service.VIPService

class CreateRoomCall(
    private val bet: Int,
    private val turnTime: Int,
    private val vChat: Boolean,
    private val shuffle: Boolean,
    private val spectators: Boolean,
    private val creatorsArt: Boolean
) : (VIPService) -> ApiResult<CreateDalvaRexResponse> {
    override fun invoke(service: VIPService): ApiResult<CreateDalvaRexResponse> {
        return service.createRoom(CreateDalvaRexRequest(bet, turnTime, vChat, shuffle, spectators, creatorsArt))
    }
}
