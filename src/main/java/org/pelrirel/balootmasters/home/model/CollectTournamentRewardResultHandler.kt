/*
 * Reloads the home screen after a tournament reward is collected, only when the call succeeded and
 * the reply reports success; anything else is ignored.
 */
package org.pelrirel.balootmasters.home.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel

class CollectTournamentRewardResultHandler(private val viewModel: HomeViewModel) : (ApiResult<BaseModel>) -> Unit {
    override fun invoke(p1: ApiResult<BaseModel>) {
        if (p1 is ApiResult.Success && p1.response.hasSuccess()) {
            viewModel.loadHome()
        }
    }

}
