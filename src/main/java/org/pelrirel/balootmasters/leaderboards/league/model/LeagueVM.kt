/*
 * Loads league leaderboards over the network and publishes each LeagueModel response through
 * LiveData.
 */
package org.pelrirel.balootmasters.leaderboards.league.model

import androidx.lifecycle.MutableLiveData
import app.ui.model.BaseNetworkViewModel
import org.pelrirel.balootmasters.leaderboards.league.service.LeagueService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class LeagueVM : BaseNetworkViewModel<LeagueModel>() {
    /**
     * Results of any other model type are ignored, so observers only ever see league data.
     */
    override fun handleResult(result: BaseModel) {
        when (result) {
            is LeagueModel -> modelLiveData.setValue(result)
        }
    }

    /**
     * Once a response arrives, the callback sets its tab to the requested one, because the
     * response does not carry it.
     */
    fun loadLeague(tab: LeagueTab, page: Int = 1) {
        NetworkManager.call(
            viewScope,
            LeagueService::class.java,
            { service: LeagueService -> service.loadLeague(LeagueRequest(tab, page)) },
            this,
            { result: LeagueModel ->
                result.tab = tab
            },
        )
    }

    @JvmField
    var isLoading = false
    /**
     * The first read of the model LiveData creates it and starts loading the Current tab.
     */
    private val modelLazy = lazy {
        val model = MutableLiveData<LeagueModel>()
        loadLeague(LeagueTab.Current)
        model
    }

    override fun getModelLiveData(): MutableLiveData<LeagueModel> = modelLazy.value
}
