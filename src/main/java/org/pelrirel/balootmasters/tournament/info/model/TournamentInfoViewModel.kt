/*
 * Loads a league's tournament info and its spectators list over the network, and keeps both in one
 * InfoModelHolder exposed through live data. The live data is created lazily, and creating it
 * starts the info request. handleResult stores a TournamentInfoModel or a SpectatorsModel in the
 * shared holder, logs an entry event for successful info, and passes any other model to the event
 * live data. Join requests are built from small callable classes that read leagueId when they run.
 * Their result handlers mark the model as join-requested before reporting success to the caller.
 */
package org.pelrirel.balootmasters.tournament.info.model

import app.ui.model.BaseNetworkViewModel
import app.network.api.ApiResult
import app.util.helpers.AppUtils
import app.util.helpers.postModelResponse
import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.common.model.SortingState
import org.pelrirel.balootmasters.game.model.SpectateGameState
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.spectators.model.RoomSpectateRequest
import org.pelrirel.balootmasters.spectators.model.SpectatorsModel
import org.pelrirel.balootmasters.spectators.model.SpectatorsRequest
import org.pelrirel.balootmasters.spectators.service.SpectatorsService
import org.pelrirel.balootmasters.tournament.service.TournamentService

class TournamentInfoViewModel : BaseNetworkViewModel<InfoModelHolder>() {
    override fun getModelLiveData(): MutableLiveData<InfoModelHolder> = stateLiveData.value

    fun currentModel(): InfoModelHolder? = modelLiveData.value
    /**
     * The first read of getModelLiveData builds this live data and calls loadInfo, so the info
     * request uses whatever leagueId holds at that moment.
     */
    private val stateLiveData = lazy {
        MutableLiveData<InfoModelHolder>().apply {
            loadInfo()
        }
    }

    var sortingState = SortingState.Descending
    // 0 once the tournament info has loaded, 1 once the spectators have loaded
    var lastLoadedSource = 0
    var leagueId = 0

    override fun handleResult(result: BaseModel) {
        when (result) {
            is TournamentInfoModel -> {
                if (result.hasSuccess()) {
                    // Defaults to "-" when the league or its name is null, so the tracked Name
                    // value is never null.
                    var name = "-"
                    result.league?.let { l ->
                        l.name?.let { n ->
                            name = n
                        }

                    }

                    val map = mapOf(Pair("Tournament_Type", "Special"), Pair("Name", name))
                    AppUtils.trackEventAndLog(
                        AppUtils.getAppsFlyerInstance(
                            "Tournament_Enter", "eventName", "Tournament_Enter", "eventName"
                        ),
                        "Tournament_Enter",
                        map,
                        "Tournament_Enter",
                        map
                    )
                }

                // An existing holder is updated in place and reposted, so spectators that are
                // already loaded stay next to the new info; with no holder yet, a new one is made
                // with spectate set to null.
                val holder = modelLiveData.getValue()?.let { it.info = result; it } ?: InfoModelHolder(result,null)
                modelLiveData.postValue( holder)
            }
            is SpectatorsModel -> {
                // Mirrors the info case: info already in the holder is kept, and a new holder has
                // null info.
                val holder = modelLiveData.getValue()?.let { it.spectate = result; it } ?: InfoModelHolder(null,result)
                modelLiveData.postValue( holder)
            }
            else -> {
                // Models of any other type go to the event live data, which is then reset to null.
                eventLiveData.postModelResponse(model = result)
                eventLiveData.setValue(null)
            }
        }
    }

    fun loadInfo() {
        NetworkManager.call(
            viewScope,
            TournamentService::class.java,
            { service: TournamentService -> service.loadLeagueInfo(InfoRequest(leagueId)) },
            this
        ) { result: TournamentInfoModel ->
            if (!result.hasError()) {
                lastLoadedSource = 0
            }
        }
    }

    /**
     * Uses the leagueId argument rather than the property, and reads sortingState when the call is
     * made, so change the sorting before reloading a page.
     */
    fun loadSpectators(leagueId: Int, page: Int) {
        NetworkManager.call(
            viewScope,
            SpectatorsService::class.java,
            { service: SpectatorsService ->
                service.loadSpectators(
                    SpectatorsRequest(
                        RoomType.ROOM_TOURNAMENT_LEAGUE,
                        page,
                        null,
                        sortingState,
                        leagueId,
                        4
                    )
                )
            },
            this
        ) { result: SpectatorsModel ->
            if (!result.hasError()) {
                lastLoadedSource = 1
            }
        }
    }

    /**
     * Reads leagueId when invoked rather than when built, so the property must be set before
     * joinLeague runs.
     */
    inner class JoinLeagueCall : (TournamentService) -> ApiResult<TournamentInfoModel> {
        override fun invoke(service: TournamentService): ApiResult<TournamentInfoModel> {
            return service.joinLeague(InfoRequest(leagueId))
        }
    }

    /**
     * Sends the player's contact data with the join request; mail and phone may be null.
     */
    inner class JoinLeagueUserCall(val name: String, val mail: String?, val phone: String?) :
        (TournamentService) -> ApiResult<TournamentInfoModel> {
        override fun invoke(service: TournamentService): ApiResult<TournamentInfoModel> {
            return service.joinLeague(InfoUserDataRequest(leagueId, UserInfo(name, mail, phone)))
        }
    }

    /**
     * isJoinRequested is set even on failure. A null success counts as false.
     */
    class JoinLeagueResult(val onComplete: (Boolean) -> Unit) : (TournamentInfoModel) -> Unit {
        override fun invoke(result: TournamentInfoModel) {
            result.isJoinRequested = true
            onComplete(result.success == true)
        }

    }

    /**
     * Behaves the same as JoinLeagueResult and handles the result of the join that carries contact
     * data.
     */
    class JoinLeagueResultCopy(val onComplete: (Boolean) -> Unit) : (TournamentInfoModel) -> Unit {
        override fun invoke(result: TournamentInfoModel) {
            result.isJoinRequested = true
            onComplete(result.success == true)
        }

    }

    var isJoinPending: Boolean = false

    fun joinLeague(callback: (Boolean) -> Unit) {
        // Joins without contact data; the callback receives the outcome through JoinLeagueResult.
        NetworkManager.call(viewScope, TournamentService::class.java, JoinLeagueCall(), this, JoinLeagueResult(callback))
    }

    fun joinLeague(name: String, mail: String?, phone: String?, callback: (Boolean) -> Unit) {
        NetworkManager.call(viewScope, TournamentService::class.java, JoinLeagueUserCall(name, mail, phone), this,
            JoinLeagueResultCopy(callback))
    }

    fun spectateRoom(roomId: String) {
        // Unlike the join calls, this call is given no result handler.
        NetworkManager.call(viewScope, SpectatorsService::class.java, SpectateRoomCall(roomId), this)
    }

    class SpectateRoomCall(private val roomId: String) : (SpectatorsService) -> ApiResult<SpectateGameState> {
        override fun invoke(service: SpectatorsService): ApiResult<SpectateGameState> {
            return service.spectate(RoomSpectateRequest(roomId))
        }

    }
}
