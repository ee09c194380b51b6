/*
 * Carries the users a chat can be shared with and the time until global sharing is allowed.
 */
package org.pelrirel.balootmasters.forum.model

import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class OpenShareChatModel(val cantShareGlobalUntil: Long, val users: Array<User>) : BaseModel()
