/*
 * Describes one room a spectator can join: its bet, spectator count, optional result and players,
 * room id and background type.
 */
package org.pelrirel.balootmasters.spectators.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpectatorRoom(
        val bet: Int,
        val specCount: Int,
        val result: SpectatorResult?,
        val players: SpectatorPlayer?,
        @SerializedName("rId")
        val roomId: String?,
        @SerializedName("i")
        val backgroundType: Int
)
