/*
 * Function object that sends a like-back for one notification through NotificationService,
 * wrapping its id in an IDRequest.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.notifications.service.NotificationService

class LikeBackCall(
        private val notificationId: Int
) : (NotificationService) -> Any? {

    override fun invoke(service: NotificationService) = service
            .likeBack(IDRequest(notificationId))
}
