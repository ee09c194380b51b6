/*
 * Callback for unblocking: when the result has no error, it first sends an event from the view
 * model and then refreshes it.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import app.ui.model.sendEvent
import app.ui.model.refresh
import org.pelrirel.balootmasters.service.comunication.BaseModel

class UnblockResult(private val vm: ProfileClubTabVM) : (BaseModel) -> Unit {
    override fun invoke(result: BaseModel) {
        if (!result.hasError()) {
            vm.sendEvent()
            vm.refresh()
        }
    }
}
