/*
 * Keeps club rankings in live data for observers. The first call to getModelLiveData creates the
 * live data and starts a load for the current tab. handleResult publishes ClubRankingModel results
 * and ignores every other result.
 */
package org.pelrirel.balootmasters.leaderboards.clubs.model

import androidx.lifecycle.MutableLiveData
import app.ui.model.BaseNetworkViewModel
import org.pelrirel.balootmasters.leaderboards.clubs.service.ClubRankingsService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ClubRankingsVM : BaseNetworkViewModel<ClubRankingModel>() {
    /**
     * Read only when the live data is first created; changing it later does not reload until
     * loadClubs is called.
     */
    var tab = 1
    private val modelLiveDataLazy by lazy {
        MutableLiveData<ClubRankingModel>().also {
            loadClubs(tab)
        }
    }

    override fun getModelLiveData(): MutableLiveData<ClubRankingModel> = modelLiveDataLazy

    /**
     * For example, loadClubs(2) sends ClubRankingRequest(2, null) and loadClubs(2, 3) sends
     * ClubRankingRequest(2, 3).
     */
    fun loadClubs(tab: Int, page: Int? = null) {
        if (page == null)
            NetworkManager.call(viewScope, ClubRankingsService::class.java, { service ->
                service.loadClubRankings(ClubRankingRequest(tab,null))
            }, this)
        else
            NetworkManager.call(viewScope, ClubRankingsService::class.java, { service ->
                service.loadClubRankings(ClubRankingRequest(tab,page))
            }, this)
    }

    override fun handleResult(result: BaseModel) = when (result) {
        is ClubRankingModel -> modelLiveData.setValue(result)
        else -> Unit
    }
}
