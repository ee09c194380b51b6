/*
 * Carries a chat id and the time until the global chat mute ends.
 */
package org.pelrirel.balootmasters.forum.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class SendMessage(val chatId: String?, val mutedInGlobalChatUntil: Long) : BaseModel()
