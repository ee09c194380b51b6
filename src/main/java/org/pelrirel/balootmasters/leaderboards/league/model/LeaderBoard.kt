/*
 * Describes one league's ranked users; Gson reads the league type from the JSON key "lT".
 */
package org.pelrirel.balootmasters.leaderboards.league.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.common.model.User

@Keep
data class LeaderBoard(
    @SerializedName("lT")
    val leagueType: Int,
    val leaderboard: Array<User>?,
) {
    /**
     * Prints the array's elements, or "null" when the array is absent.
     */
    override fun toString(): String = "LeaderBoard(leagueType=$leagueType, leaderboard=${leaderboard.contentToString()})"
}
