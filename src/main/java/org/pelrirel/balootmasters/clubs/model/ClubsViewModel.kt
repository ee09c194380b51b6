/*
 * Loads a page of clubs and creates or joins clubs through ClubsService, routing each reply to
 * handleResult by its model type. The clubs list goes to the model LiveData, create errors go to
 * messages, and create or join successes go out as a one-shot event.
 */
package org.pelrirel.balootmasters.clubs.model

import androidx.lifecycle.MutableLiveData

import app.ui.model.BaseNetworkViewModel
import ui.update.UIUpdate
import app.network.api.ApiClient

import org.pelrirel.balootmasters.clubs.service.ClubsService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.comunication.SystemMessageType

class ClubsViewModel : BaseNetworkViewModel<ClubsModel>() {
    val messages = MutableLiveData<String>()

    /**
     * page and filter are read when loadClubs builds its request, so set them before calling it.
     */
    var page = 1
    var filter: Filter? = null
    /**
     * Holds wins from the last clubs reply that had no error, and stays 0 until then.
     */
    var wins = 0

    // Clubs are loaded on first access of the model
    val modelHolder = lazy { MutableLiveData<ClubsModel>().apply {
        loadClubs()
    } }

    /**
     * Null until a clubs model has been set.
     */
    fun currentCreateOptions() = modelLiveData.value?.createOptions

    override fun getModelLiveData(): MutableLiveData<ClubsModel> = modelHolder.value

    override fun showError(message: String?) {
    }

    fun loadClubs() {
        ApiClient.useCustomGson = true
        val serviceCall = { service: ClubsService -> service.loadClubs(ClubsRequest(page, filter)) }
        val resultHandler = { clubsModel: ClubsModel ->
            if (!clubsModel.hasError()) {
                wins = clubsModel.wins
            }
        }
        NetworkManager.call(viewScope, ClubsService::class.java, serviceCall, this, resultHandler)
    }

    fun createClub(name: String, joinStatus: Int, level: Int, wins: Int) {
        NetworkManager.call(viewScope, ClubsService::class.java, CreateClubCall(name, joinStatus, level, wins), this,
            CreateClubResultHandler)
    }

    fun joinClub(clubId: Int) {
        NetworkManager.call(viewScope, ClubsService::class.java, JoinClubCall(clubId), this, JoinClubResultHandler)
    }

    override fun handleResult(result: BaseModel) {
        when (result) {
            is ClubsModel -> modelLiveData.value = result
            is CreateClubModel -> {
                if (result.hasError()) {
                    result.systemMessages?.forEach {
                        if (it.type == SystemMessageType.TOAST_NEGATIVE) {
                            messages.value = it.text
                        }
                    }
                } else {
                   // Code 1 marks a created club, and clearing it right after keeps late observers
                   // from replaying it.
                   eventLiveData.value = UIUpdate(1, result)
                    eventLiveData.value = null
                }
            }
            is JoinClubModel -> {
                // Code 0 marks a join, sent without checking hasError.
                eventLiveData.value = UIUpdate(0, result)
                eventLiveData.value = null
            }
        }
    }
}
