package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.home.service.HomeService

/**
 * This holds no state, so one shared object serves every duel reward claim.
 */
object ClaimDuelRewardServiceCall : (HomeService) -> Any? {
    override fun invoke(p1: HomeService): Any? {
        return p1.takeDuelReward()
    }
}
