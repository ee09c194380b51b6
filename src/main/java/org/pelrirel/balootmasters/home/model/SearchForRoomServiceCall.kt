package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.common.model.RoomRequest
import org.pelrirel.balootmasters.game.service.GameService

/**
 * leagueId may be null. It is sent together with type in one RoomRequest.
 */
class SearchForRoomServiceCall(private val type: RoomType, private val leagueId: Int?) : (GameService) -> Any? {
    override fun invoke(p1: GameService): Any? {
        return p1.searchForRoom(RoomRequest(type, leagueId))
    }

}
