package org.pelrirel.balootmasters.homemenu.model

import org.pelrirel.balootmasters.home.model.HomeModel
import org.pelrirel.balootmasters.home.service.HomeService
import retrofit2.Call

/**
 * Stateless singleton, used by HomeMenuViewModel.takeReward for every reward request.
 */
object TakeRewardCall : (HomeService) -> Call<HomeModel> {
    override fun invoke(service: HomeService): Call<HomeModel> {
        return service.takeReward()
    }
}
