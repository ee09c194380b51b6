/*
 * Function object that, given a SearchService, sends an add-friend request built from the user id
 * and notification id and returns the reply.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.search.common.model.AddFriendRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class AddFriendCall(
        private val userId: String,
        private val notificationId: Int
) : (SearchService) -> Any? {

    override fun invoke(service: SearchService) = service
            .addFriend(AddFriendRequest(userId, notificationId))
}
