/*
 * Function object that, given a SearchService, calls addFriend with an AddFriendRequest built from
 * the stored user id.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import org.pelrirel.balootmasters.search.common.model.AddFriendRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class AddFriendCall(private val userId: String) : (SearchService) -> Any? {
    override fun invoke(service: SearchService) =
        service.addFriend(AddFriendRequest(userId))
}
