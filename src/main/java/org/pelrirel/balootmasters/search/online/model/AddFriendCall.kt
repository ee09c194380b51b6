/*
 * Holds a user id and, when invoked with a SearchService, returns that service's add-friend call
 * for it.
 */
package org.pelrirel.balootmasters.search.online.model

import org.pelrirel.balootmasters.search.common.model.AddFriendRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class AddFriendCall(private val userId: String): (SearchService) -> Any?{
    override fun invoke(it: SearchService): Any {
        return it.addFriend(AddFriendRequest(userId))
    }

}
