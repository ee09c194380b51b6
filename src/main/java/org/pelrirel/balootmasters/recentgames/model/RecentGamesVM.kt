/*
 * Exposes the recent games list as LiveData. The first getModelLiveData call creates it and starts
 * ProfileService.loadRecent. NetworkManager reports back through handleResult, which stores only a
 * LoadRecentGamesModel.
 */
package org.pelrirel.balootmasters.recentgames.model

import androidx.lifecycle.MutableLiveData
import app.ui.model.BaseNetworkViewModel
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class RecentGamesVM : BaseNetworkViewModel<LoadRecentGamesModel>() {

    /**
     * Lazy creation makes the request fire once, on first access.
     */
    private val modelLiveData = lazy {
        MutableLiveData<LoadRecentGamesModel>().also {
            NetworkManager.call(
                viewScope,
                ProfileService::class.java,
                { service: ProfileService -> service.loadRecent() },
                this@RecentGamesVM
            )
        }
    }

    override fun handleResult(result: BaseModel) {
        if (result is LoadRecentGamesModel) getModelLiveData().value = result
    }

    override fun getModelLiveData(): MutableLiveData<LoadRecentGamesModel> {
        return modelLiveData.value
    }
}
