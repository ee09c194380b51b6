/*
 * Describes a club duel as a BaseModel, where only state is non-null, so both clubs, type, time
 * left, rewards, own score and members may all be absent.
 */
package org.pelrirel.balootmasters.club.model

import org.pelrirel.balootmasters.common.model.Club
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class DuelModel(
    val ownClub: Club?,
    val enemyClub: Club?,
    val type: DuelType?,
    val state: DuelState,
    val timeLeft: Int?,
    val userRewardPool: Int?,
    val userReward: Int?,
    val clubReward: Int?,
    val ownScore: Int?,
    val members: Array<User>?
) : BaseModel()
