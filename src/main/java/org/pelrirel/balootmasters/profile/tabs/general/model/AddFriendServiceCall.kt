/*
 * Function object that, given a SearchService, calls addFriend with an AddFriendRequest for userId
 * and returns whatever that call returns.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import kotlin.jvm.internal.Lambda
import org.pelrirel.balootmasters.search.common.model.AddFriendRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class AddFriendServiceCall(val userId: String) : Lambda<Any?>(1), (SearchService) -> Any? {
    override fun invoke(service: SearchService): Any? {
        return service.addFriend(AddFriendRequest(userId))
    }
}
