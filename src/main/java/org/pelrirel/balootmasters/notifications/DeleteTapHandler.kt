/*
 * Click callback that passes the bound notification's id to the adapter listener's delete handler;
 * the tapped view itself is ignored.
 */
package org.pelrirel.balootmasters.notifications

import android.view.View
import app.notifications.NotificationsAdapter
import org.pelrirel.balootmasters.notifications.model.Notification

class DeleteTapHandler(
    val adapter: NotificationsAdapter,
    val item: Notification
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.listener.onDeleteTap(item.id)
    }
}
