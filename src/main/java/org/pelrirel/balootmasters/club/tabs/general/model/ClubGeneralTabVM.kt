package org.pelrirel.balootmasters.club.tabs.general.model

import app.club.info.ClubInfoViewModel
import app.ui.model.BaseNetworkViewModel
import f.r.p
import org.pelrirel.balootmasters.club.model.ClubModel
import org.pelrirel.balootmasters.club.model.LeaveModel
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.clubs.model.JoinClubModel
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ClubGeneralTabVM : BaseNetworkViewModel<BaseModel>() {

    /**
     * Seeded from the cached club id when the view model is created. If it is null, loadClub sends
     * nothing.
     */
    var clubId: Int? = ClubInfoViewModel.cachedClubId

    val _model: p<BaseModel> by lazy {
        p<BaseModel>().also { loadClub() }
    }

    override fun handleResult(result: BaseModel) {
        // Results of any other type are ignored.
        when (result) {
            is ClubModel -> getModelLiveData().i(result)
            is LeaveModel -> getModelLiveData().i(result)
            is JoinClubModel -> {
                eventLiveData.postModelResponse(result)
                // Reset the event once it has been delivered
                eventLiveData.i(null)
            }
        }
    }

    fun loadClub() {
        if (clubId != null)
            // The !! is needed because clubId is a mutable var, so the null check alone does not
            // smart-cast it.
            NetworkManager.call(viewScope, ClubService::class.java, LoadClubCall(clubId!!), this)
    }

    override fun getModelLiveData(): p<BaseModel> {
        return _model
    }
}
