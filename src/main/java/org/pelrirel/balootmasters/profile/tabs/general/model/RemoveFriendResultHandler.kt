/*
 * After a successful remove-friend response, marks the profile held by the view model as no longer
 * a friend and republishes it.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import kotlin.jvm.internal.Lambda
import org.pelrirel.balootmasters.service.comunication.BaseModel

class RemoveFriendResultHandler(val viewModel: ProfileGeneralTabVM) : Lambda<Unit>(1), (BaseModel) -> Unit {
    override fun invoke(result: BaseModel) {
        if (result.hasSuccess()) {
            viewModel.modelLiveData.getValue()?.run {
                isFriend = false
                // Setting the same mutated instance again makes LiveData notify observers of the
                // change.
                viewModel.modelLiveData.setValue(this)
            }
        }
    }
}
