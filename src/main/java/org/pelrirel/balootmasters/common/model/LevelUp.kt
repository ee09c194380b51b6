/*
 * Holds level-up rewards in coins and VIP days; Gson reads the level from the JSON key "lvl".
 */
package org.pelrirel.balootmasters.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LevelUp(
    val coins: Int,
    @SerializedName("lvl") val level: Int,
    val vipDays: Int
)
