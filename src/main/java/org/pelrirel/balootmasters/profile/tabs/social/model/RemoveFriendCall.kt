/*
 * A function object that asks SearchService to remove the given user id as a friend, wrapped in a
 * UserIdRequest.
 */
package org.pelrirel.balootmasters.profile.tabs.social.model

import org.pelrirel.balootmasters.search.common.model.UserIdRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class RemoveFriendCall(private val userId: String) : (SearchService) -> Any? {
  override fun invoke(service: SearchService) =
    service.removeFriendSuccess(UserIdRequest(userId))
}
