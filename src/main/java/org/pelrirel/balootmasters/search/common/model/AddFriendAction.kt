/*
 * Builds an AddFriendRequest from the stored user id and passes it to SearchService.addFriend when
 * invoked.
 */
package org.pelrirel.balootmasters.search.common.model

import org.pelrirel.balootmasters.search.common.service.SearchService

class AddFriendAction(
    private val userId: String
) : (SearchService) -> Any? {

    override fun invoke(service: SearchService): Any? {
        return service.addFriend(AddFriendRequest(userId))
    }

}
