/*
 * Applies a join-club reply either to the session or to the notification list.
 */
package org.pelrirel.balootmasters.notifications.model

import app.session2.UserSession
import org.pelrirel.balootmasters.clubs.model.JoinClubModel

class JoinClubResultHandler(private val viewModel: NotificationsViewModel)
    : (JoinClubModel) -> Unit {

    override fun invoke(model: JoinClubModel) {
        // Only the first match runs, so a success with a club id never reloads the tab, even when
        // clearNotification is true.
        when {
            model.hasSuccess() && model.clubId != null ->
                UserSession.clubId = model.clubId
            model.clearNotification == true ->
                viewModel.loadTab(viewModel.tab)
        }
    }
}
