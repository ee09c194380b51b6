/*
 * Backs the club duel tab with one DuelModel held in LiveData. The first read of _model creates
 * the holder and starts the loadDuel request. handleResult publishes only DuelModel results into
 * that same holder.
 */
package org.pelrirel.balootmasters.club.tabs.duel.model

import app.ui.model.BaseNetworkViewModel
import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.club.model.DuelModel
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ClubDuelTabVM : BaseNetworkViewModel<DuelModel>() {

    /**
     * Lazy, so the request starts only when something first asks for the model.
     */
    val _model: MutableLiveData<DuelModel> by lazy {
        MutableLiveData<DuelModel>().also {
            NetworkManager.call(viewScope, ClubService::class.java, { service: ClubService -> service.loadDuel() }, this@ClubDuelTabVM)
        }
    }

    override fun handleResult(result: BaseModel) {
        if (result is DuelModel) {
            getModelLiveData().setValue(result)
        }
    }

    override fun getModelLiveData(): MutableLiveData<DuelModel> {
        return _model
    }
}
