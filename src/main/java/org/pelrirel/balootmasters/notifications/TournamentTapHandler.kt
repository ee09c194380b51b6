/*
 * Click callback passing a notification's tournament details to the adapter listener.
 */
package org.pelrirel.balootmasters.notifications

import android.view.View
import app.notifications.NotificationsAdapter
import org.pelrirel.balootmasters.notifications.model.Notification

class TournamentTapHandler(
    val item: Notification,
    val adapter: NotificationsAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Shadows the property, so this.item supplies the notification id below; a null info makes
        // the tap do nothing.
        val item = item.info ?: return
        adapter.listener.onTournamentTap(
            this.item.id,
            item.lobbyId,
            item.slotId,
            item.hash,
            item.bet
        )
    }
}
