/*
 * Carries forum access flags, the level and mute time, plus an optional chat list and its paging
 * info.
 */
package org.pelrirel.balootmasters.forum.model

import org.pelrirel.balootmasters.common.model.PageInfo
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class ForumModel(
    val canStart: Boolean,
    val isLevelLocked: Boolean,
    val level: Int,
    val isVipLocked: Boolean,
    val mutedUntil: Int,
    val chatList: Array<ChatTopic>?,
    val pageInfo: PageInfo?
) : BaseModel()
