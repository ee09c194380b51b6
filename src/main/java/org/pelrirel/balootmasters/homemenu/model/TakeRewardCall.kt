/*
 * A stateless function object that calls takeReward on the HomeService it receives;
 * HomeMenuViewModel.takeReward hands it to NetworkManager.call.
 */
package org.pelrirel.balootmasters.homemenu.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.home.model.HomeModel
import org.pelrirel.balootmasters.home.service.HomeService

object TakeRewardCall : (HomeService) -> ApiResult<HomeModel> {
    override fun invoke(service: HomeService): ApiResult<HomeModel> {
        return service.takeReward()
    }
}
