/*
 * Calls SearchService.removeFriendSuccess with a UserIdRequest built from the stored user id.
 * SearchViewModel.removeFriend launches it.
 */
package org.pelrirel.balootmasters.search.common.model

import org.pelrirel.balootmasters.search.common.service.SearchService

class RemoveFriendAction(
    private val userId: String
) : (SearchService) -> Any? {

    override fun invoke(service: SearchService): Any? {
        return service.removeFriendSuccess(UserIdRequest(userId))
    }
}
