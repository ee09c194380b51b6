/*
 * Function object that, given a SearchService, calls removeFriendSuccess with a UserIdRequest for
 * userId and returns its result; ProfileGeneralTabVM pairs it with RemoveFriendResultHandler.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import kotlin.jvm.internal.Lambda
import org.pelrirel.balootmasters.search.common.model.UserIdRequest
import org.pelrirel.balootmasters.search.common.service.SearchService

class RemoveFriendServiceCall(val userId: String) : Lambda<Any?>(1), (SearchService) -> Any? {
    override fun invoke(service: SearchService): Any? {
        return service.removeFriendSuccess(UserIdRequest(userId))
    }
}
