/*
 * Function object that, given a SearchService, calls unblockSuccess with a UserIdRequest wrapping
 * the stored user id.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import org.pelrirel.balootmasters.search.common.model.UserIdRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class UnblockCall(private val userId: String) : (SearchService) -> Any? {
    override fun invoke(service: SearchService) =
        service.unblockSuccess(UserIdRequest(userId))
}
