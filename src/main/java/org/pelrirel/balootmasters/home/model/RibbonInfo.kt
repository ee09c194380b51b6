/*
 * Holds ribbon side, vertical position, countdown and optional text; only timerEndTimestamp is
 * mutable.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep

@Keep
data class RibbonInfo(
    val isRibbonOnLeft: Boolean,
    val vPosition: Float,
    val timeLeft: Int,
    val showTextFirst: Boolean,
    val text: String?,
    var timerEndTimestamp: Long?
)
