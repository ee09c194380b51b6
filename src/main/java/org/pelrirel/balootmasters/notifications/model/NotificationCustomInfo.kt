/*
 * Carries a notification's optional extra fields as one flat immutable value, filled by Gson.
 */
package org.pelrirel.balootmasters.notifications.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationCustomInfo(
    val winner1: String?,
    val winner2: String?,
    val looser1: String?,
    val looser2: String?,
    val winnerResult: Int,
    val looserResult: Int,
    val lvl: Int,
    val text: String?,
    val daysLeft: Int,
    val rank: Int,
    val place: String?,
    val chips: Int,
    val type: Int,
    val amount: Int,
    val giftId: Int,
    val dateStart: String?,
    @SerializedName("lId") val lobbyId: String?,
    val slotId: Int,
    val hash: String?,
    val bet: Int,
    @SerializedName("cId") val clubId: Int,
)
