package org.pelrirel.balootmasters.tournament.weekly.lobby.model

import org.pelrirel.balootmasters.common.model.RoomRequest
import org.pelrirel.balootmasters.game.service.GameService
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.service.comunication.BaseModel

class SearchForRoomCall(
    private val viewModel: LobbyViewModel
) : (GameService) -> BaseModel {

    /**
     * leagueId is read from the view model on each invoke, so a change after this call object is
     * built is still used.
     */
    override fun invoke(service: GameService): BaseModel {
        return service.searchForRoom(
            roomRequest = RoomRequest(
                kind = RoomType.ROOM_TOURNAMENT_LEAGUE,
                leagueId = viewModel.leagueId
            )
        )
    }
}
