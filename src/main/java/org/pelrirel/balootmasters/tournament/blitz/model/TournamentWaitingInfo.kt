package org.pelrirel.balootmasters.tournament.blitz.model

import h.c.c.y.b

import org.pelrirel.balootmasters.service.pusher.PusherModel

/**
 * Implements PusherModel. Only playersCount is non-null, so readers must handle a missing id, max
 * count, penalty or reward.
 */
data class TournamentWaitingInfo(
    @field:b("tId") val tournamentId: String?,
    val playersCount: Int,
    val maxCount: Int?,
    val leavePenalty: Int?,
    @field:b("reward") val reward1: Int?,
    val reward2: Int?
) : PusherModel
