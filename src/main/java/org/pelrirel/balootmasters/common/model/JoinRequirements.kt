/*
 * Immutable pair of the level and win count required for joining.
 */
package org.pelrirel.balootmasters.common.model

import androidx.annotation.Keep

@Keep
data class JoinRequirements(
    val level: Int,
    val wins: Int
)
