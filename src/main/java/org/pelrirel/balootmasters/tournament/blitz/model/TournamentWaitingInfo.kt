/*
 * Carries a blitz tournament's waiting state as a PusherModel, with Gson filling tournamentId from
 * the JSON key "tId" and reward1 from "reward".
 */
package org.pelrirel.balootmasters.tournament.blitz.model

import com.google.gson.annotations.SerializedName

import org.pelrirel.balootmasters.service.pusher.PusherModel

data class TournamentWaitingInfo(
    @field:SerializedName("tId") val tournamentId: String?,
    val playersCount: Int,
    val maxCount: Int?,
    val leavePenalty: Int?,
    @field:SerializedName("reward") val reward1: Int?,
    val reward2: Int?
) : PusherModel
