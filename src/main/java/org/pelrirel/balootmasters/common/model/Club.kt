/*
 * Describes a club: SerializedName maps the cId and cnm keys onto clubId and clubName, while
 * membership counts, join status and requirements, and nullable rank and score travel alongside.
 */
package org.pelrirel.balootmasters.common.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import org.pelrirel.balootmasters.util.gson.Avatar

@Keep
data class Club(
        @SerializedName("cId") val clubId: Int,
        @SerializedName("cnm") val clubName: String,
        val avatar: Avatar?,
        val frame: Int,
        val level: Int,
        val joinStatus: Int,
        val joinRequirements: JoinRequirements,
        val currentMembers: Int,
        val maxMembers: Int,
        val rank: Int?,
        val score: Int?
)
