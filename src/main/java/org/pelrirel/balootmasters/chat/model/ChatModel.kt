/*
 * Chat state returned by the server; chatId is mutable because ChatVM fills it in when a sent
 * message creates the chat.
 */
package org.pelrirel.balootmasters.chat.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class ChatModel(
        var chatId: String?,
        val lastSeen: Int,
        val isFriend: Boolean,
        val isBlocked: Boolean,
        val isLevelLocked: Boolean,
        val level: Int,
        val isVipLocked: Boolean,
        val canStart: Boolean,
        var likesCount: Int,
        var isLiked: Boolean,
        var mutedUntil: Long
) : BaseModel()
