/*
 * Holds two nullable User arrays and overrides equals and hashCode so they compare by array
 * content instead of by reference, keeping both methods consistent with each other.
 */
package org.pelrirel.balootmasters.tournament.blitz.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.common.model.User

@Keep
data class TournamentGamePlayers(
    val t1: Array<User>?,
    val t2: Array<User>?
) {
    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false

        other as TournamentGamePlayers

        // Two null arrays count as equal; one null and one non-null never do.
        if (t1 != null) {
            if (other.t1 == null) return false
            if (!t1.contentEquals(other.t1)) return false
        } else if (other.t1 != null) return false
        if (t2 != null) {
            if (other.t2 == null) return false
            if (!t2.contentEquals(other.t2)) return false
        } else if (other.t2 != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes as 0; e.g. t1 hashing to 5 with t2 null gives 31*5+0=155.
        var result = t1?.contentHashCode() ?: 0
        result = 31 * result + (t2?.contentHashCode() ?: 0)
        return result
    }
}
