/*
 * Wraps a notifications response of badge counts by key and an array of notifications. A data
 * class would compare the array by reference, so equals, hashCode and toString are rewritten to
 * use its contents.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class NotificationsModel(val badges: Map<String, Int>,val notifications: Array<Notification>): BaseModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationsModel

        if (badges != other.badges) return false
        if (!notifications.contentEquals(other.notifications)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = badges.hashCode()
        // The content-based hash keeps equal models hashing alike.
        result = 31 * result + notifications.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationsModel(badges=$badges, notifications=${notifications.contentToString()})"
    }
}
