/*
 * Carries a league screen's server response: the user, league type, end time, paging, rankings and
 * rewards. Gson fills every field except tab.
 */
package org.pelrirel.balootmasters.leaderboards.league.model

import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.common.model.PageInfo
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class LeagueModel(
    val user: User?,
    @SerializedName("lT")
    val leagueType: Int,
    val endDate: Long,
    val pageInfo: PageInfo?,
    val leaderboard: Array<User>?,
    val leaderboardList: Array<LeaderBoard>?,
    val rewards: Array<LeagueReward>?,
    var tab: LeagueTab?,
) : BaseModel() {
    /**
     * Arrays are printed element by element through contentToString, so the text shows the user
     * and reward entries rather than array identities.
     */
    override fun toString(): String {
        return "LeagueModel(" +
            "user=$user, " +
            "leagueType=$leagueType, " +
            "endDate=$endDate, " +
            "pageInfo=$pageInfo, " +
            "leaderboard=${leaderboard.contentToString()}, " +
            "leaderboardList=${leaderboardList.contentToString()}, " +
            "rewards=${rewards.contentToString()}, " +
            "tab=$tab)"
    }
}
