/*
 * Loads the weekly tournament list over the network and publishes it through LiveData, and the
 * first read of that LiveData starts the request.
 */
package org.pelrirel.balootmasters.tournament.weekly.listing.model

import androidx.lifecycle.MutableLiveData
import app.ui.model.BaseNetworkViewModel
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.tournament.service.TournamentService

class TournamentsViewModel: BaseNetworkViewModel<TournamentsModel>() {

    /**
     * Because this is lazy, the network call starts only when getModelLiveData is first used, not
     * when the view model is built.
     */
    private val model: MutableLiveData<TournamentsModel> by lazy {
        MutableLiveData<TournamentsModel>().also { loadTournaments() }
    }

    override fun handleResult(result: BaseModel) {
        // Results of any other BaseModel type are dropped, and setValue must run on the main
        // thread.
        if(result is TournamentsModel) model.setValue(result)
    }

    override fun getModelLiveData() = model

    fun loadTournaments() {
        NetworkManager.call(viewScope, TournamentService::class.java, { service -> service.loadTournamentsList() }, this)
    }


}
