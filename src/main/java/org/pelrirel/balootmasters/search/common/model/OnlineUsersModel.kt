/*
 * Nullable user array plus nullable OnlineConfig; the generated equals compares the array by
 * reference, not by content.
 */
package org.pelrirel.balootmasters.search.common.model

import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class OnlineUsersModel(
    val onlineUsers: Array<User>?,
    val config: OnlineConfig?
) : BaseModel()
