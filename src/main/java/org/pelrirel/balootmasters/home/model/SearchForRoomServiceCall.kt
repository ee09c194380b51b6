/*
 * Builds a RoomRequest from the room type and an optional league id and sends it to
 * GameService.searchForRoom; HomeViewModel.searchForRoom runs it for each room picked.
 */
package org.pelrirel.balootmasters.home.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.common.model.SearchingModel
import org.pelrirel.balootmasters.common.model.RoomRequest
import org.pelrirel.balootmasters.game.service.GameService

class SearchForRoomServiceCall(private val type: RoomType, private val leagueId: Int?) : (GameService) -> ApiResult<SearchingModel> {
    override fun invoke(p1: GameService): ApiResult<SearchingModel> {
        return p1.searchForRoom(RoomRequest(type, leagueId))
    }

}
