/*
 * Click callback that hands the message text fixed at construction to the adapter listener's share
 * handler.
 */
package org.pelrirel.balootmasters.notifications

import android.view.View
import app.notifications.NotificationsAdapter

class ShareTapHandler(
    val adapter: NotificationsAdapter,
    val messageText: String
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.listener.onShareTap(messageText)
    }
}
