/*
 * Function object that, given a SearchService, sends an add-friend request for the stored user ID
 * and returns the service's result.
 */
package org.pelrirel.balootmasters.forum.model

import org.pelrirel.balootmasters.search.common.model.AddFriendRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class AddFriendCall(private val userId: String) : (SearchService) -> Any? {

    override fun invoke(service: SearchService): Any? =
        service.addFriend(AddFriendRequest(userId))

}
