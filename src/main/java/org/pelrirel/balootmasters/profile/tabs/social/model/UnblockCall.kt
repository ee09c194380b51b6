/*
 * A function object that asks SearchService to unblock the given user id, wrapped in a
 * UserIdRequest.
 */
package org.pelrirel.balootmasters.profile.tabs.social.model

import org.pelrirel.balootmasters.search.common.model.UserIdRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class UnblockCall(private val userId: String) : (SearchService) -> Any? {
  override fun invoke(service: SearchService) =
    service.unblockSuccess(UserIdRequest(userId))
}
