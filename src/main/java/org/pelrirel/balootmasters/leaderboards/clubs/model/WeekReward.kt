/*
 * Ranking position and its integer reward, kept through code shrinking by @Keep.
 */
package org.pelrirel.balootmasters.leaderboards.clubs.model

import androidx.annotation.Keep

@Keep
data class WeekReward(
    val position: Int,
    val reward: Int
)
