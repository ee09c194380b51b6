/*
 * Wraps a tournament league room search as a function from GameService to its result, so it can be
 * handed to the network layer; the league id is read from the view model each time it is invoked.
 */
package org.pelrirel.balootmasters.tournament.weekly.lobby.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.common.model.RoomRequest
import org.pelrirel.balootmasters.common.model.SearchingModel
import org.pelrirel.balootmasters.game.service.GameService
import org.pelrirel.balootmasters.home.model.RoomType

class SearchForRoomCall(
    private val viewModel: LobbyViewModel
) : (GameService) -> ApiResult<SearchingModel> {

    override fun invoke(service: GameService): ApiResult<SearchingModel> {
        return service.searchForRoom(RoomRequest(RoomType.ROOM_TOURNAMENT_LEAGUE, viewModel.leagueId))
    }
}
