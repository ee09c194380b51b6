/*
 * Loads the blitz or bot tournament state once, when the model LiveData is first read, then keeps
 * it current through Pusher events. handleResult ends the flow with event 1000 on a rejected load;
 * otherwise it stores the first model, records the room type and subscribes to the tournament's
 * private channel with this object as listener. onModelReceived merges incoming lobby and waiting
 * updates into that model. roomType must be set before getModelLiveData is first called, because
 * the lazy block reads it only once. onCleared drops the channel subscription.
 */
package org.pelrirel.balootmasters.tournament.blitz.model

import app.ui.model.BaseNetworkViewModel
import app.util.helpers.postModelResponse
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.common.model.RoomRequest
import org.pelrirel.balootmasters.game.model.ReconnectGameState
import org.pelrirel.balootmasters.game.service.GameService
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.pusher.PusherManager
import org.pelrirel.balootmasters.service.pusher.PusherModel
import org.pelrirel.balootmasters.tournament.service.TournamentService

class BlitzViewModel : BaseNetworkViewModel<BlitzModel>(), PusherManager.ModelListener {
    /**
     * Because of lazy, the request runs only on first access; later reads return the same LiveData
     * and never reload.
     */
    private val modelState = lazy {
        MutableLiveData<BlitzModel>().apply {
            if (roomType == RoomType.ROOM_BOTS) {
                NetworkManager.call(
                    viewScope,
                    TournamentService::class.java,
                    { service -> service.loadTournament() },
                    this@BlitzViewModel
                )
            } else {
                NetworkManager.call(
                    viewScope,
                    TournamentService::class.java,
                    { service -> service.loadBlitz(RoomRequest(roomType, null)) },
                    this@BlitzViewModel
                )
            }
        }
    }
    override fun getModelLiveData(): MutableLiveData<BlitzModel> = modelState.value
    var roomType = RoomType.ROOM_BOTS
    var roomCode: String? = null

    override fun handleResult(result: BaseModel) {
        when (result) {
            is BlitzModel -> {
                // A failed load is still accepted for a bot room that has a roomCode; any other
                // failure unsubscribes and posts 1000, e.g. ROOM_BOTS with roomCode null fails
                // out.
                if (!result.hasSuccess()) {
                    if (roomType != RoomType.ROOM_BOTS ||
                        roomCode.isNullOrEmpty()
                    ) {
                        PusherManager.unsubscribeTournamentChannel()
                        eventLiveData.postModelResponse(1000)
                        return
                    }
                }
                // Falls back to ROOM_BOTS when the response carries no room type.
                roomType = result.roomType ?: RoomType.ROOM_BOTS
                // Only the first model is stored; later loads leave it alone and Pusher updates
                // keep it current.
                if (getModelLiveData().getValue() == null) {
                    getModelLiveData().setValue(result)
                }
                result.tournamentId?.let {
                    PusherManager.tournamentChannelName =
                        "private-tournament-${it}"
                    // Subscribe to the tournament channel unless it is already subscribed
                    PusherManager.apply {
                        tournamentChannel?.let {
                            // The lambdas are inline, so this return leaves handleResult itself
                            // and no second listener or subscription is added.
                            if (it.isSubscribed()) return
                        }
                        // The listener is stored under the same name that is passed to subscribePrivate() below.
                        channelListeners.put(tournamentChannelName, this@BlitzViewModel)
                        // Inside apply, this is PusherManager; only the two named events are bound
                        // on the channel.
                        tournamentChannel = getPusher().subscribePrivate(
                            tournamentChannelName,
                            this,
                            "t-searchUpdate",
                            "t-lobbyUpdate"
                        )
                    }
                }
            }

            is ReconnectGameState -> {
                eventLiveData.postModelResponse(model = result)
                eventLiveData.setValue(null)
            }
        }
    }

    fun leaveTournament() {
        // LeaveTournamentResult posts event 1 only on a successful leave.
        NetworkManager.call(viewScope, TournamentService::class.java, LeaveTournamentCall, this, LeaveTournamentResult(this))
    }

    fun reconnect() {
        NetworkManager.call(viewScope, GameService::class.java, ReconnectCall, this)
    }

    override fun onModelReceived(eventName: String, eventData: PusherModel) {
        // setValue must run on the main thread, so the Pusher callback is moved there.
        viewScope.launch(Dispatchers.Main) {
            var currentModel = getModelLiveData().getValue()
            when (eventData) {
                is TournamentWaitingInfo -> currentModel?.update(eventData)
                is TournamentLobbyModel -> currentModel?.run {
                    update(eventData)
                } ?: run {
                    // A lobby update that arrives before the first load builds a fresh model from
                    // it.
                    currentModel = BlitzModel(eventData)
                }
            }
            // Set even after an in-place update, so observers are notified of the mutation.
            getModelLiveData().setValue(currentModel)
        }
    }

    override fun onCleared() {
        PusherManager.unsubscribeTournamentChannel()
        super.onCleared()
    }
}
