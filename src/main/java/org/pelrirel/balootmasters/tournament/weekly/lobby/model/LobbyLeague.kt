/*
 * Describes one league as shown in its lobby: rewards image, state, countdown, rankings and the
 * player's own position. Equals and hashCode are written by hand so that the rankings array is
 * compared by content, while every other property uses its own equality.
 */
package org.pelrirel.balootmasters.tournament.weekly.lobby.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.tournament.weekly.listing.model.TournamentState

@Keep
data class LobbyLeague(val leagueId: Int,
                       val name: String?,
                       val rewardsImg: String?,
                       val state: TournamentState?,
                       val timeLeft: Int,
                       val rankings: Array<User>?,
                       val myPosition: User?,
                       val participantsAmount: Int,
                       val isInLeague: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LobbyLeague

        if (leagueId != other.leagueId) return false
        if (name != other.name) return false
        if (rewardsImg != other.rewardsImg) return false
        if (state != other.state) return false
        if (timeLeft != other.timeLeft) return false
        // Two null rankings count as equal, and null never equals non-null. Otherwise both arrays
        // must match element by element, in order.
        if (rankings != null) {
            if (other.rankings == null) return false
            if (!rankings.contentEquals(other.rankings)) return false
        } else if (other.rankings != null) return false
        if (myPosition != other.myPosition) return false
        if (participantsAmount != other.participantsAmount) return false
        if (isInLeague != other.isInLeague) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds every constructor property in with a multiplier of 31, in the same order that
        // equals checks them. Nulls add 0, and rankings uses contentHashCode, so equal objects
        // hash alike.
        var result = leagueId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rewardsImg?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + timeLeft
        result = 31 * result + (rankings?.contentHashCode() ?: 0)
        result = 31 * result + (myPosition?.hashCode() ?: 0)
        result = 31 * result + participantsAmount
        result = 31 * result + isInLeague.hashCode()
        return result
    }
}
