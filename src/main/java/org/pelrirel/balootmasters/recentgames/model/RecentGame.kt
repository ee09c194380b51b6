/*
 * Holds one finished game: result, players, end time, room type, bet and reward. @Keep preserves
 * the names so reflective JSON parsing still matches after shrinking.
 */
package org.pelrirel.balootmasters.recentgames.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.tournament.blitz.model.TournamentGamePlayers

@Keep
data class RecentGame(
    val result: Result?,
    val players: TournamentGamePlayers?,
    val gameEndTime: Long,
    val gameType: RoomType?,
    val bet: Int,
    val reward: Int
)
