/*
 * Holds a user id and, when invoked with a SearchService, returns the result of removing that user
 * as a friend.
 */
package org.pelrirel.balootmasters.search.online.model

import org.pelrirel.balootmasters.search.common.model.UserIdRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class RemoveFriendCall(private val userId: String): (SearchService) -> Any?{
    override fun invoke(it: SearchService): Any {
        return it.removeFriendSuccess(UserIdRequest(userId))
    }

}
