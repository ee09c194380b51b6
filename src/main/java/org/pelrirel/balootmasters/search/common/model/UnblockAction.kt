/*
 * Calls SearchService.unblockSuccess with a UserIdRequest for the stored user id.
 * SearchViewModel.unblockUser launches it with a refresh callback.
 */
package org.pelrirel.balootmasters.search.common.model

import org.pelrirel.balootmasters.search.common.service.SearchService

class UnblockAction(
    private val userId: String
) : (SearchService) -> Any? {

    override fun invoke(service: SearchService): Any? {
        return service.unblockSuccess(UserIdRequest(userId))
    }

}
