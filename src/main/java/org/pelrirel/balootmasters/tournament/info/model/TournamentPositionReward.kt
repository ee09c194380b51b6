/*
 * Pairs a position label with its optional array of rewards, and bases equality and hashing on the
 * array contents.
 */
package org.pelrirel.balootmasters.tournament.info.model

import androidx.annotation.Keep

@Keep
data class TournamentPositionReward(
    val position: String,
    val reward: Array<TournamentReward>?
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TournamentPositionReward

        if (position != other.position) return false
        // Two null reward arrays count as equal; a null array and a non-null array never do.
        if (reward != null) {
            if (other.reward == null) return false
            if (!reward.contentEquals(other.reward)) return false
        } else if (other.reward != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        // A null array adds 0, so the hash is then 31 times the position's hash.
        result = 31 * result + (reward?.contentHashCode() ?: 0)
        return result
    }
}
