/*
 * Holds a lobby id, slot id and nullable secret key, all mutable.
 */
package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class ReserveResponse(
    var lobbyId: Int,
    var slotId: Int,
    var secretKey: String?
) : BaseModel()
