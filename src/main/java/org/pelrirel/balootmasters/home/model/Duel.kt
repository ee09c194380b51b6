/*
 * Snapshot of a duel between the user's own club and an enemy club, with its type, state and time
 * left.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.club.model.DuelState
import org.pelrirel.balootmasters.club.model.DuelType
import org.pelrirel.balootmasters.common.model.Club

@Keep
data class Duel(
        val ownClub: Club,
        val enemyClub: Club,
        val type: DuelType,
        val state: DuelState,
        val timeLeft: Int,
        val userRewardPool: Int?,
        val userReward: Int?,
        val ownScore: Int?,
        val clubReward: Int?
)
