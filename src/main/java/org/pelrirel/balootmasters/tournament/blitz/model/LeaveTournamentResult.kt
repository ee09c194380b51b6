/*
 * Callback for the leave response that posts event code 1 on BlitzViewModel's event LiveData only
 * when the response reports success; failures post nothing.
 */
package org.pelrirel.balootmasters.tournament.blitz.model

import app.util.helpers.postModelResponse
import org.pelrirel.balootmasters.service.comunication.BaseModel

class LeaveTournamentResult(private val viewModel: BlitzViewModel) :
    (BaseModel) -> Unit {
    override fun invoke(result: BaseModel) {
        if (result.hasSuccess()) {
            viewModel.eventLiveData.postModelResponse(1)
        }
    }
}
