/*
 * Daily reward state: whether it can be claimed, the chips and an optional availableIn, and
 * Java-serializable.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DailyReward(
        val canClaim: Boolean,
        val chips: Int,
        val availableIn: Int?
) : Serializable
