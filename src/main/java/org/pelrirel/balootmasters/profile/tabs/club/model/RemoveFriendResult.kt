/*
 * Callback for removing a friend: it refreshes the view model only when the result reports
 * success; otherwise it does nothing.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import app.ui.model.refresh
import org.pelrirel.balootmasters.service.comunication.BaseModel

class RemoveFriendResult(private val vm: ProfileClubTabVM) : (BaseModel) -> Unit {
    override fun invoke(result: BaseModel) {
        if (result.hasSuccess())
            vm.refresh()
    }
}
