package org.pelrirel.balootmasters.tournament.weekly.lobby.model

import app.ui.model.BaseNetworkViewModel
import f.r.p_2
import org.pelrirel.balootmasters.common.model.SearchingModel
import org.pelrirel.balootmasters.common.model.SortingState
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.spectators.model.SpectatorsModel
import org.pelrirel.balootmasters.spectators.model.SpectatorsRequest
import org.pelrirel.balootmasters.spectators.service.SpectatorsService
import org.pelrirel.balootmasters.tournament.service.TournamentService

class LobbyViewModel : BaseNetworkViewModel<LobbyModelHolder>() {
    /**
     * Reading the holder the first time starts the league load, so leagueId must be set before
     * then or the request goes out with 0.
     */
    private val modelHolder: p_2<LobbyModelHolder> by lazy {
        p_2<LobbyModelHolder>().apply {
            loadLeague()
        }
    }
    /**
     * 0 after the league loads without error, 1 after spectators load without error; a failed call
     * leaves it unchanged.
     */
    var loadedKind = 0
    var leagueId = 0
    var loading = false
    var sortingState: SortingState =
        SortingState.Descending

    override fun handleResult(result: BaseModel) {
        when (result) {
            is LobbyModel -> {
                // The existing holder keeps its spectate part; with no holder yet, spectate starts
                // as null.
                val newVal = getModelLiveData().d()?.apply { lobby = result } ?: LobbyModelHolder(result, null)
                getModelLiveData().j(newVal)
            }
            is SpectatorsModel -> {
                // The existing holder keeps its lobby part; with no holder yet, lobby starts as
                // null.
                val newVal2 =
                    getModelLiveData().d()?.apply { spectate = result } ?: LobbyModelHolder(
                        null,
                        result
                    )
                getModelLiveData().j(newVal2)
            }
            is SearchingModel -> handleSearchResult(result)
            else -> {
                postModelResponse(result = result)
                eventLiveData.i(null)
            }
        }

    }

    override fun getModelLiveData(): p_2<LobbyModelHolder> = modelHolder

    private fun loadLeague() {
        // leagueId is read when the call runs, not when the lambda is built.
        val connectApiCall = { service: TournamentService ->
            service.loadLeague(
                LobbyRequest(
                    leagueId = leagueId
                )
            )
        }
        NetworkManager.call(
            viewModelScope = viewScope,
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
     * The leagueId parameter hides the property of the same name and is the one sent.
     */
    fun loadSpectators(leagueId: Int, page: Int) {
        val connectApiCall = { service: SpectatorsService ->
            service.loadSpectators(
                request = SpectatorsRequest(
                    kind = RoomType.ROOM_TOURNAMENT_LEAGUE,
                    leagueId = leagueId,
                    page = page,
                    search = null,
                    sortingState = sortingState,
                    column = 4
                )
            )
        }
        NetworkManager.call(
            viewModelScope = viewScope,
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
