/*
 * Backs a ranking screen whose tabs all share one LiveData. Each load method starts a
 * RankingService query through NetworkManager in viewScope, handing this view model along.
 * handleResult pushes RankingModel results into that LiveData and drops any other kind.
 */
package org.pelrirel.balootmasters.leaderboards.ranking.model

import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.leaderboards.ranking.service.RankingService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import app.session2.UserSession
import app.ui.model.BaseNetworkViewModel

class RankingViewModel : BaseNetworkViewModel<RankingModel>() {

    /**
     * Lazy, so the first getModelLiveData call also starts the first load: the VIP tab when
     * UserSession.showAfeatures is set, otherwise likes.
     */
    private val modelLiveDataLazy = lazy {
        MutableLiveData<RankingModel>().also {
            if (UserSession.showAfeatures) {
                loadVipRankingTab()
            } else {
                loadLikesTab()
            }
        }
    }

    /**
     * Whichever tab loaded last overwrites the shared value.
     */
    public override fun handleResult(result: BaseModel) = when (result) {
        is RankingModel -> getModelLiveData().setValue(result)
        else -> Unit
    }

    fun loadLikesTab() {
        NetworkManager.call(viewScope, RankingService::class.java, { service -> service.loadLikesLeaderboard() }, this)
    }

    fun loadScoreTab() {
        NetworkManager.call(viewScope, RankingService::class.java, { service -> service.loadScoreLeaderboard() }, this)
    }

    fun loadTokensTab() {
        NetworkManager.call(viewScope, RankingService::class.java, { service -> service.loadTokens() }, this)
    }

    fun loadVipRankingTab() {
        NetworkManager.call(viewScope, RankingService::class.java, { service -> service.loadVipLeaderboard() }, this)
    }

    override fun getModelLiveData(): MutableLiveData<RankingModel> = modelLiveDataLazy.value
}
