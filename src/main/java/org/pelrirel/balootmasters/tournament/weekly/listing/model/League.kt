/*
 * Describes one league in the weekly tournament list and turns its relative countdown into a fixed
 * wall-clock end time.
 */
package org.pelrirel.balootmasters.tournament.weekly.listing.model

import androidx.annotation.Keep

@Keep
data class League(val img: String?,
                  val leagueId: Int,
                  val state: TournamentState?,
                  val timeLeft: Int,
                  val isInLeague: Boolean ,
                  val canRegisterAfterStart: Boolean,
                  val spectators: Boolean) {

    /**
     * It is declared in the class body, so the data-class equals, hashCode and copy ignore it.
     */
    private var timeToEnd: Long = 0

    /**
     * The first call fixes the end time: timeLeft 90 at clock T gives T + 90000 ms, and later
     * calls return that same value.
     */
    fun getTimeToEnd() = if (timeToEnd == 0L) {
        timeToEnd = System.currentTimeMillis() + timeLeft * 1000L
        timeToEnd
    } else {
        timeToEnd
    }

}
