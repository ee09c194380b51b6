/*
 * Immutable pair of integers; @Keep stops code shrinking from removing or renaming it.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

@Keep
data class Result(val t1: Int, val t2: Int)
