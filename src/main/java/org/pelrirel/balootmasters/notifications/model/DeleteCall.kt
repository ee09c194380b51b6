/*
 * Function object that asks NotificationService to delete one notification, sending its id wrapped
 * in an IDRequest.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.notifications.service.NotificationService

class DeleteCall(
        private val notificationId: Int
) : (NotificationService) -> Any? {

    override fun invoke(service: NotificationService) = service
            .delete(IDRequest(notificationId))
}
