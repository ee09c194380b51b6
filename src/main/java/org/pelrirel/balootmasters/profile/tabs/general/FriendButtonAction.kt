/*
 * Friend button handler that removes the currently viewed profile from friends. It reads the
 * profile id from the tab's view model, marks a request as started, and launches
 * RemoveFriendServiceCall through NetworkManagerCall on the view model's scope.
 */
package org.pelrirel.balootmasters.profile.tabs.general

import app.profile.general.ProfileGeneralTabView
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.profile.tabs.general.model.RemoveFriendServiceCall
import org.pelrirel.balootmasters.profile.tabs.general.model.RemoveFriendResultHandler
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall

class FriendButtonAction(
    private val view: ProfileGeneralTabView,
) : () -> Unit {

    override operator fun invoke() {
        ProfileGeneralTabView.getViewModel(view).run {
            // Without a profile id the lambda returns early, so no request is started or sent.
            val id = this.profileId ?: return@run
            // Runs before launch. RemoveFriendResultHandler gets this view model.
            onRequestStarted()
            viewScope.launch(
                block = NetworkManagerCall(
                    call = RemoveFriendServiceCall(id),
                    serviceClass = SearchService::class.java,
                    ownerModel = this,
                    callback = RemoveFriendResultHandler(this)
                )
            )
        }
    }
}
