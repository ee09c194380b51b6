/*
 * Pairs a rank with a reward amount and a currency type, which may be absent.
 */
package org.pelrirel.balootmasters.leaderboards.league.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.common.model.CurrencyType

@Keep
data class LeagueReward(
    val rank: Int,
    val value: Int,
    val type: CurrencyType?,
) {
    /**
     * Lists the three fields in declaration order.
     */
    override fun toString(): String {
        return "LeagueReward(rank=$rank, value=$value, type=$type)"
    }
}
