package org.pelrirel.balootmasters.club.tabs.duel.model

import app.ui.model.BaseNetworkViewModel
import f.r.p
import org.pelrirel.balootmasters.club.model.DuelModel
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ClubDuelTabVM : BaseNetworkViewModel<DuelModel>() {

    /**
     * Nothing is loaded until this property is first read; lazy then starts the duel request at
     * most once per view model.
     */
    val _model: p<DuelModel> by lazy {
        p<DuelModel>().also {
            NetworkManager.call(viewScope, ClubService::class.java, { service: ClubService -> service.loadDuel() }, this@ClubDuelTabVM)
        }
    }

    override fun handleResult(result: BaseModel) {
        if (result is DuelModel) {
            getModelLiveData().i(result)
        }
    }

    override fun getModelLiveData(): p<DuelModel> {
        return _model
    }
}
