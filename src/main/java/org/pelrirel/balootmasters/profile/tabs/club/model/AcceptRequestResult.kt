/*
 * Callback for an accept request: when the MembersModel carries no error, it sets the view model's
 * requestStatus to 1 and then refreshes it.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import app.ui.model.refresh
import org.pelrirel.balootmasters.club.model.MembersModel

class AcceptRequestResult(private val vm: ProfileClubTabVM) : (MembersModel) -> Unit {
    override fun invoke(result: MembersModel) {
        if (!result.hasError()) {
            vm.requestStatus = 1
            vm.refresh()
        }
    }
}
