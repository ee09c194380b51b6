/*
 * Handles an add-friend reply: it reloads the view model's current tab only on success, and a
 * failed reply changes nothing.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.search.common.model.AddFriendResponse

class AddFriendResultHandler(
        private val viewModel: NotificationsViewModel
) : (AddFriendResponse) -> Unit {

    override fun invoke(model: AddFriendResponse) {
        if (model.hasSuccess()) {
            viewModel.loadTab(viewModel.tab)
        }
    }
}
