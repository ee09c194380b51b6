/*
 * Click callback for a notification row that passes the notification's id to the adapter
 * listener's accept handler, ignoring the tapped view.
 */
package org.pelrirel.balootmasters.notifications

import android.view.View
import app.notifications.NotificationsAdapter
import org.pelrirel.balootmasters.notifications.model.Notification

class AcceptTapHandler(
    val adapter: NotificationsAdapter,
    val item: Notification
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.listener.onAcceptTap(item.id)
    }
}
