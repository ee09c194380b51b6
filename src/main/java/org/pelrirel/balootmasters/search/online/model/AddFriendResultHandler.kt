/*
 * Stamps each add-friend response with the stored user id, replacing whatever value it held.
 */
package org.pelrirel.balootmasters.search.online.model

import org.pelrirel.balootmasters.search.common.model.AddFriendResponse

class AddFriendResultHandler(private val userId: String): (AddFriendResponse) -> Unit{
    override fun invoke(response: AddFriendResponse) {
        response.userId = userId
    }

}
