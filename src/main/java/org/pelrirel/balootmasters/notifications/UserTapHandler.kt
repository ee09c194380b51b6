/*
 * Click callback reporting a tap on the notification's user to the adapter listener.
 */
package org.pelrirel.balootmasters.notifications

import android.view.View
import app.notifications.NotificationsAdapter
import org.pelrirel.balootmasters.notifications.model.Notification

class UserTapHandler(
    val item: Notification,
    val adapter: NotificationsAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Skipped when either the user or its id is null.
        item.user?.userId?.let { userId ->
            adapter.listener.onUserTap(userId)
        }
    }
}
