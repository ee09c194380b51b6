package org.pelrirel.balootmasters.notifications.model

import com.google.gson.annotations.SerializedName

/**
 * The notification tabs; value is the key of the tab in the badge and settings maps and on the wire.
 */
enum class NotificationTab(val value: String) {
    @SerializedName("1") Gifts("1"),
    @SerializedName("2") Likes("2"),
    @SerializedName("3") Requests("3"),
    @SerializedName("4") System("4"),
    @SerializedName("5") Chat("5")
}
