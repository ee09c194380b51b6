/*
 * Callback for a like: only when the model reports success, not merely no error, it resets
 * requestStatus to 0 and refreshes the view model.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import app.ui.model.refresh
import org.pelrirel.balootmasters.service.comunication.BaseModel

class LikeClubResult(private val vm: ProfileClubTabVM) : (BaseModel) -> Unit {
    override fun invoke(result: BaseModel) {
        if (result.hasSuccess()) {
            vm.requestStatus = 0
            vm.refresh()
        }
    }
}
