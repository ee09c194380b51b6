/*
 * After an unblock response without an error, calls sendEvent and then refresh on the given
 * OnlineUsersVH; a response with an error is ignored.
 */
package org.pelrirel.balootmasters.search.online.model

import app.ui.model.sendEvent
import app.ui.model.refresh
import org.pelrirel.balootmasters.service.comunication.BaseModel

class UnblockResultHandler(private val viewModel: OnlineUsersVH): (BaseModel) -> Unit{


    override fun invoke(model: BaseModel) {
        if (!model.hasError()){
            viewModel.sendEvent()
            viewModel.refresh()
        }
    }
}
