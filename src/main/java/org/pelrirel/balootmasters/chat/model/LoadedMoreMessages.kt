/*
 * Result model that carries a list of ChatMessage items and is delivered as a BaseModel.
 */
package org.pelrirel.balootmasters.chat.model

import org.pelrirel.balootmasters.common.model.ChatMessage
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class LoadedMoreMessages(val messages: ArrayList<ChatMessage>) : BaseModel()
