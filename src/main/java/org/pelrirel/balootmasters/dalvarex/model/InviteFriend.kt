package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseRequest

/**
 * Invites a user into a seat slot of the table the sender is at.
 */
data class InviteFriend(val userId: String, val slotId: Int) : BaseRequest
