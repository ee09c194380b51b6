/*
 * Holds a player's currency, VIP, game and win counters; @Keep stops code shrinking from renaming
 * or removing it.
 */
package org.pelrirel.balootmasters.profile.model

import androidx.annotation.Keep

@Keep
data class Statistic(
		val chips: Long,
		val gameTokens: Long,
		val rubies: Int,
		val vipTimeLeft: Int,
		val totalGames: Int,
		val wins: Int,
		val playedTime: Int
)
