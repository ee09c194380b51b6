package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseRequest

/**
 * A VIP table without a seat: the server picks the slot.
 */
data class RoomRequestNoSlot(val lobbyId: Int) : BaseRequest
