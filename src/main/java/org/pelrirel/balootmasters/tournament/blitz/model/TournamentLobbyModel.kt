/*
 * Lobby state pushed for a tournament, made a PusherModel so BlitzViewModel.onModelReceived can
 * merge it into BlitzModel.
 */
package org.pelrirel.balootmasters.tournament.blitz.model

import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.service.pusher.PusherModel

/**
 * Gson maps the short JSON keys tId, reward, r1, r2 and rF onto these fields.
 */
data class TournamentLobbyModel(
    @SerializedName("tId") val tournamentId: String?,
    val roomType: RoomType?,
    val leavePenalty: Int?,
    val winners: Array<String>?,
    @SerializedName("reward") val reward1: Int,
    val reward2: Int,
    @SerializedName("r1") val round1: Array<TournamentGame>?,
    @SerializedName("r2") val round2: Array<TournamentGame>?,
    @SerializedName("rF") val roundFinal: Array<TournamentGame>?
) : PusherModel
