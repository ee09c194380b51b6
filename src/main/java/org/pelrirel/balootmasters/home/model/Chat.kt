/*
 * Chat status: a count, a tab, a global flag, a mute-until value and an optional minimum level.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep

@Keep
data class Chat(
        val count: Int,
        val tab: Int,
        val hasGlobal: Boolean,
        val mutedUntil: Long,
        val minGlobalLvl: Int?
)
