/*
 * Carries both teams' optional results for a deal plus a win flag.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

@Keep
data class DealResult(
    val t1: TeamResult?,
    val t2: TeamResult?,
    val isWin: Boolean
)
