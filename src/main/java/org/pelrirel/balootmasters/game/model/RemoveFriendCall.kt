/*
 * Asks SearchService to remove a friend by user id. GameFragmentVM pairs it with
 * RemoveFriendResultHandler, which clears the friend flag on success.
 */
package org.pelrirel.balootmasters.game.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.search.common.model.UserIdRequest
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.search.common.service.SearchService

class RemoveFriendCall(private val userId: String) : (SearchService) -> ApiResult<BaseModel> {
    override fun invoke(service: SearchService) = service.removeFriendSuccess(UserIdRequest(userId))
}
