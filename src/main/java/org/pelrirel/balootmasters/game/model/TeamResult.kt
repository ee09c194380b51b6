/*
 * Holds five integer scoring values together; @Keep preserves the class and its names through
 * shrinking.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

@Keep
data class TeamResult(val declarations: Int, val points: Int, val total: Int, val result: Int, val ground: Int)
