/*
 * Holds a nullable friends list, two Long until-values, and mutable lobby and slot ids.
 */
package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class InviteFriends(
    val friendsList: Array<User>?,
    var lobbyId: Int,
    val cantShareGlobalUntil: Long,
    val mutedInGlobalChatUntil: Long,
    var slotId: Int
) : BaseModel()
