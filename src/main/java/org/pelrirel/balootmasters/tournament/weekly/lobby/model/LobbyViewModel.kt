/*
 * Loads a tournament league lobby and its spectator list and keeps both in one LobbyModelHolder
 * LiveData. The LiveData is built lazily, and building it starts loadLeague, so leagueId must be
 * set before getModelLiveData is first read. Network calls report back through handleResult, which
 * merges each model into the current holder. Their completion blocks set loadedKind to show which
 * load last succeeded.
 */
package org.pelrirel.balootmasters.tournament.weekly.lobby.model

import app.network.api.ApiResult
import app.ui.model.BaseNetworkViewModel
import app.util.helpers.postModelResponse
import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.common.model.SearchingModel
import org.pelrirel.balootmasters.common.model.SortingState
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.BaseService
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.spectators.model.SpectatorsModel
import org.pelrirel.balootmasters.spectators.model.SpectatorsRequest
import org.pelrirel.balootmasters.spectators.service.SpectatorsService
import org.pelrirel.balootmasters.tournament.service.TournamentService

class LobbyViewModel : BaseNetworkViewModel<LobbyModelHolder>() {
    private val modelHolder: MutableLiveData<LobbyModelHolder> by lazy {
        MutableLiveData<LobbyModelHolder>().apply {
            loadLeague()
        }
    }
    /**
     * Set to 0 after a successful league load and to 1 after a successful spectators load; a
     * failed call leaves it unchanged.
     */
    var loadedKind = 0
    var leagueId = 0
    var canSpectate = false
    var loading = false
    /**
     * Passed as the sort order of every spectators request.
     */
    var sortingState: SortingState =
        SortingState.Descending

    override fun handleResult(result: BaseModel) {
        when (result) {
            is LobbyModel -> {
                // An existing holder is changed in place and posted again; with no holder yet, a
                // new one is made with its spectators part null.
                val newVal = getModelLiveData().getValue()?.apply { lobby = result } ?: LobbyModelHolder(result, null)
                getModelLiveData().postValue(newVal)
            }
            is SpectatorsModel -> {
                val newVal2 =
                    getModelLiveData().getValue()?.apply { spectate = result } ?: LobbyModelHolder(
                        null,
                        result
                    )
                getModelLiveData().postValue(newVal2)
            }
            is SearchingModel -> handleSearchResult(result)
            else -> {
                // Any other model is passed on as an event, and the event value is then reset to
                // null.
                eventLiveData.postModelResponse(model = result)
                eventLiveData.setValue(null)
            }
        }

    }

    /**
     * The returned call reads leagueId when it runs, not when it is made.
     */
    fun searchForRoom() = SearchForRoomCall(this)

    fun spectateRoom(roomId: String) = SpectateRoomCall(roomId)

    suspend fun <C : BaseService, B : BaseModel> call(call: (C) -> ApiResult<B>, serviceClazz: Class<C>) =
        NetworkManager.call(call, serviceClazz, this, null)

    override fun getModelLiveData(): MutableLiveData<LobbyModelHolder> = modelHolder

    fun loadLeague() {
        val connectApiCall = { service: TournamentService ->
            service.loadLeague(LobbyRequest(leagueId))
        }
        NetworkManager.call(
            scope = viewScope,
            serviceClazz = TournamentService::class.java,
            call = connectApiCall,
            callback = this
        ) {
            if (it.hasError().not()) {
                loadedKind = 0
            }
        }
    }

    /**
     * This leagueId parameter shadows the property, so the request uses the value passed here.
     */
    fun loadSpectators(leagueId: Int, page: Int) {
        val connectApiCall = { service: SpectatorsService ->
            service.loadSpectators(SpectatorsRequest(RoomType.ROOM_TOURNAMENT_LEAGUE, page, null, sortingState, leagueId, 4))
        }
        NetworkManager.call(
            scope = viewScope,
            serviceClazz = SpectatorsService::class.java,
            call = connectApiCall,
            callback = this
        ) {
            if (it.hasError().not()) {
                loadedKind = 1
            }
        }
    }
}
