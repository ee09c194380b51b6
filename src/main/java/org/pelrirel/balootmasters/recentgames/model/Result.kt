/*
 * Two integer values t1 and t2 forming a recent game's result.
 */
package org.pelrirel.balootmasters.recentgames.model

import androidx.annotation.Keep

@Keep
data class Result(
    val t1: Int,
    val t2: Int
)
