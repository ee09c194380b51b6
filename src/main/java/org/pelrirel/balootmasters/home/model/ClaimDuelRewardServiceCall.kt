/*
 * Stateless call for HomeService.takeDuelReward; HomeViewModel.claimDuelReward stores the reply's
 * user in the session.
 */
package org.pelrirel.balootmasters.home.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.home.service.HomeService

object ClaimDuelRewardServiceCall : (HomeService) -> ApiResult<DuelRewardModel> {
    override fun invoke(p1: HomeService): ApiResult<DuelRewardModel> {
        return p1.takeDuelReward()
    }
}
