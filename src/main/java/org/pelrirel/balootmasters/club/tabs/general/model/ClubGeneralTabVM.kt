/*
 * Drives the club general tab using the club id cached by ClubInfoViewModel. It loads that club
 * when the model LiveData is first read. It also offers join, leave, like, description and
 * join-requirement requests built from the small call objects in this package. Club and leave
 * results replace the tab model, while a join result is sent out once as an event.
 */
package org.pelrirel.balootmasters.club.tabs.general.model

import app.club.info.ClubInfoViewModel
import app.ui.model.BaseNetworkViewModel
import androidx.lifecycle.MutableLiveData
import app.util.helpers.postModelResponse
import org.pelrirel.balootmasters.club.model.ClubModel
import org.pelrirel.balootmasters.club.model.LeaveModel
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.clubs.model.JoinClubModel
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ClubGeneralTabVM : BaseNetworkViewModel<BaseModel>() {

    /**
     * Captured once when the view model is created; while it is null, loadClub, joinClub and
     * likeClub send nothing.
     */
    var clubId: Int? = ClubInfoViewModel.cachedClubId

    val _model: MutableLiveData<BaseModel> by lazy {
        MutableLiveData<BaseModel>().also { loadClub() }
    }

    /**
     * Results of any type not listed here leave both LiveData values untouched.
     */
    override fun handleResult(result: BaseModel) {
        when (result) {
            is ClubModel -> getModelLiveData().setValue(result)
            is LeaveModel -> getModelLiveData().setValue(result)
            is JoinClubModel -> {
                eventLiveData.postModelResponse(model = result)
                // Reset the event once it has been delivered
                eventLiveData.setValue(null)
            }
        }
    }

    fun loadClub() {
        if (clubId != null)
            NetworkManager.call(viewScope, ClubService::class.java, LoadClubCall(clubId!!), this)
    }

    fun joinClub() {
        clubId?.let { NetworkManager.call(viewScope, ClubService::class.java, JoinClubCall(it), this, JoinClubResult()) }
    }

    fun leaveClub() {
        // Unlike join and like, leave sends no club id, so it runs even when clubId is null.
        NetworkManager.call(viewScope, ClubService::class.java, LeaveClubCall(), this, LeaveClubResult())
    }

    fun likeClub() {
        clubId?.let { NetworkManager.call(viewScope, ClubService::class.java, LikeClubCall(it), this, LikeClubResult(this)) }
    }

    fun setDescription(description: String) {
        NetworkManager.call(viewScope, ClubService::class.java, SetDescriptionCall(description), this)
    }

    fun setJoinRequirements(joinStatus: Int, minLevel: Int, minWins: Int) {
        NetworkManager.call(viewScope, ClubService::class.java, SetJoinRequirementsCall(joinStatus, minLevel, minWins), this)
    }

    override fun getModelLiveData(): MutableLiveData<BaseModel> {
        return _model
    }
}
