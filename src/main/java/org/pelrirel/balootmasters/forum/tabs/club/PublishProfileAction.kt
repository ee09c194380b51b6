/*
 * A deferred action that publishes the captured profile through the club chat tab's controller
 * when invoked.
 */
package org.pelrirel.balootmasters.forum.tabs.club

import app.forum.club.ClubChatTabView
import org.pelrirel.balootmasters.profile.model.ProfileModel

class PublishProfileAction(
    private val tabView: ClubChatTabView,
    private val data: ProfileModel
) : () -> Unit  {
    override fun invoke() {
        tabView.viewController.publishProfile(data)
    }
}
