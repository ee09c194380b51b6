package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseRequest

/**
 * A VIP table and one of its seat slots.
 */
data class RoomRequest(val lobbyId: Int, val slotId: Int) : BaseRequest
