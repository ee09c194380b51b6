/*
 * Asks the owning general tab view model to refresh when the like reply reports success.
 */
package org.pelrirel.balootmasters.club.tabs.general.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

internal class LikeClubResult(private val vm: ClubGeneralTabVM) : (BaseModel) -> Unit {
    override fun invoke(model: BaseModel) {
        if (model.hasSuccess()) {
            vm.requestRefresh()
        }
    }
}
