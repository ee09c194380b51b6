/*
 * Wraps one add-friend request as a function that, given a SearchService, sends it for the stored
 * user id.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.search.common.model.AddFriendRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class AddFriendCall(private val userId: String) : (SearchService) -> Any? {
    override fun invoke(service: SearchService) = service.addFriend(AddFriendRequest(userId))
}
