/*
 * Deletes every notification in the view model's tab, which is read at invoke time; with no tab
 * set, the cast throws.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.notifications.service.NotificationService

class DeleteAllCall(
        private val viewModel: NotificationsViewModel
) : (NotificationService) -> Any? {

    override fun invoke(service: NotificationService) = service
            .deleteAll(TabRequest(viewModel.tab as NotificationTab))
}
