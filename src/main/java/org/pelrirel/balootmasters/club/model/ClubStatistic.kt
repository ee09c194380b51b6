/*
 * Groups a club's member count, fame points, game and win totals with a fractional win percentage.
 */
package org.pelrirel.balootmasters.club.model

import androidx.annotation.Keep

@Keep
data class ClubStatistic(
    val currentMembers: Int,
    val famePoints: Int,
    val totalGames: Int,
    val wins: Int,
    val winsPercent: Double
)
