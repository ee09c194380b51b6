package org.pelrirel.balootmasters.notifications

import android.view.View
import app.notifications.NotificationsAdapter
import org.pelrirel.balootmasters.notifications.model.Notification
import org.pelrirel.balootmasters.notifications.model.NotificationType

class LikeOrStoreTapHandler(
    val item: Notification,
    val adapter: NotificationsAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Club invitations go to onLikeTap (joining the club) with a possibly null clubId; all
        // other types go to onStoreItemTap (accepting the user's request), only when a userId exists.
        if (item.type == NotificationType.CLUB_INVITATION)
            adapter.listener.onLikeTap(item.info?.clubId, item.id)
        else
            item.user?.userId?.let { userId ->
                adapter.listener.onStoreItemTap(
                    userId,
                    item.id
                )
            }
    }
}
