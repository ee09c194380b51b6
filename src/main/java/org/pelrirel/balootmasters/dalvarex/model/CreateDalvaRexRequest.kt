package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseRequest

/**
 * The options of a new VIP table, as chosen in CreateGameDialog.
 */
data class CreateDalvaRexRequest(
    val bet: Int,
    val turnTime: Int,
    val vChat: Boolean,
    val shuffle: Boolean,
    val spectators: Boolean,
    val creatorsArt: Boolean
) : BaseRequest
