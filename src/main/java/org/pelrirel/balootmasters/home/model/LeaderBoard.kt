/*
 * A leaderboard entry filled by Gson, with the short keys "lT" and "newLT" mapped to the two
 * league types; reward may be null.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.common.model.Currency

@Keep
data class LeaderBoard(
    val rank: Int,
    @SerializedName("lT")
    val leagueType: Int,
    @SerializedName("newLT")
    val newLeagueType: Int,
    val reward: Array<Currency>?
)
