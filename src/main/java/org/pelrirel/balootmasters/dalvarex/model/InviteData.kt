package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseRequest

/**
 * An invite to a VIP table: its lobby, the seat slot offered (-1 for none) and the invite's secret key.
 */
data class InviteData(val lobbyId: Int, val slotId: Int, val secretKey: String) : BaseRequest
