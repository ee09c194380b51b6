/*
 * Runs with a call's result model. When the model reports success, it asks the SearchViewModel to
 * refresh; otherwise it does nothing.
 */
package org.pelrirel.balootmasters.search.common.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

class LikeProfileResultCallback(
    private val viewModel: SearchViewModel
) : (BaseModel) -> Unit {

    override fun invoke(model: BaseModel) {
        if (model.hasSuccess()) {
            viewModel.requestRefresh()
        }
    }
}
