/*
 * Describes one room's type, bet, reward and level, plus flags for joining, level lock, VIP lock
 * and chips.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep

@Keep
data class Room(
    val roomType: RoomType,
    val bet: Int,
    val reward: Int,
    val level: Int,
    val canJoin: Boolean,
    val isLevelLocked: Boolean,
    val isVipLocked: Boolean,
    val hasChips: Boolean
)
