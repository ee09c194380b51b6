/*
 * Pairs two integers, t1 and t2, used as the result field of SpectatorRoom.
 */
package org.pelrirel.balootmasters.spectators.model

import androidx.annotation.Keep

@Keep
data class SpectatorResult(
        val t1: Int,
        val t2: Int
)
