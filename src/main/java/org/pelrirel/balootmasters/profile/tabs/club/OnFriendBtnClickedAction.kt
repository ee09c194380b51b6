/*
 * Click handler that removes a user from friends. It marks the user as no longer a friend, signals
 * a request start on the tab's view model, then launches a RemoveFriendCall through
 * NetworkManagerCall on the view model's scope, with RemoveFriendResult handling the answer.
 */
package org.pelrirel.balootmasters.profile.tabs.club

import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.profile.tabs.club.model.RemoveFriendCall
import org.pelrirel.balootmasters.profile.tabs.club.model.RemoveFriendResult
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall

class OnFriendBtnClickedAction(
    private val user: User,
    private val view: ProfileClubTabView,
) : () -> Unit {

    override fun invoke() {
        // The flag flips before the request is sent, and nothing here restores it if the call
        // fails.
        user.isFriend = false
        ProfileClubTabView.viewModelOf(view).run {
            val userId = user.userId
            // Called before launch, so the request state is set before the call can complete.
            onRequestStarted()
            viewScope.launch(
                block = NetworkManagerCall(
                    call = RemoveFriendCall(userId),
                    serviceClass = SearchService::class.java,
                    ownerModel = this,
                    callback = RemoveFriendResult(this)
                )
            )
        }
    }
}
