/*
 * After a successful save, clears requestUserData on the current home model and reassigns that
 * same object so observers are notified; if no model is loaded, null is set.
 */
package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

class SaveUserDataResultHandler(private val viewModel: HomeViewModel) : (BaseModel) -> Unit {
    override fun invoke(p1: BaseModel) {
        if (p1.hasSuccess()) {
            val currentModel = viewModel.getModelLiveData().value
            currentModel?.requestUserData = null
            viewModel.getModelLiveData().value = currentModel
        }
    }

}
