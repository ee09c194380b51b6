/*
 * Click callback that reports a gift tap for the notification's user to the adapter listener.
 */
package org.pelrirel.balootmasters.notifications

import android.view.View
import app.notifications.NotificationsAdapter
import org.pelrirel.balootmasters.notifications.model.Notification

class GiftTapHandler(
    val item: Notification,
    val adapter: NotificationsAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Nothing is sent when the user or its id is null; a missing clubId is passed as 0.
        item.user?.userId?.let { userId ->
            adapter.listener.onGiftTap(
                userId,
                item.user?.clubId ?: 0
            )
        }
    }
}
