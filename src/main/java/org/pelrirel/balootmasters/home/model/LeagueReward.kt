/*
 * A league's id, optional name, position and an optional array of TournamentReward; @Keep retains
 * the class through shrinking.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.tournament.info.model.TournamentReward

@Keep
data class LeagueReward(
    val leagueId: Int,
    val leagueName: String?,
    val position: Int,
    val reward: Array<TournamentReward>?
)
