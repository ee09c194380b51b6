/*
 * Holds one notification as an immutable value: flags for which actions are allowed, plus the
 * optional related user and extra details.
 */
package org.pelrirel.balootmasters.notifications.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.common.model.User

@Keep
data class Notification(val id: Int,
                        val type: NotificationType?,
                        val isSeen: Boolean,
                        val canDelete: Boolean,
                        val canLike: Boolean?,
                        val canGift: Boolean,
                        val canAccept: Boolean,
                        val canShare: Boolean,
                        val user: User?,
                        val info: NotificationCustomInfo?,
                        val secPassed: Int)
