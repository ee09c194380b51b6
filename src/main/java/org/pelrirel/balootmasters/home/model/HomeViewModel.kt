/*
 * Holds the home screen's state and sends its server requests, each through NetworkManager on
 * viewScope. Replies routed to this view model land in handleResult, which stores a valid
 * HomeModel in the LiveData, passes a SearchingModel to handleSearchResult and posts every other
 * reply to eventLiveData. The home load starts the first time the LiveData is read and runs again
 * after a tournament reward is collected.
 */
package org.pelrirel.balootmasters.home.model

import androidx.lifecycle.MutableLiveData
import app.session2.ResourceLoader
import app.session2.UserSession
import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils
import com.appsflyer.AppsFlyerLib
import com.pusher.client.connection.websocket.WebSocketConnection
import org.pelrirel.balootmasters.common.model.SearchingModel
import org.pelrirel.balootmasters.dalvarex.model.InviteData
import org.pelrirel.balootmasters.dalvarex.service.VIPService
import org.pelrirel.balootmasters.game.service.GameService
import org.pelrirel.balootmasters.home.service.HomeService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.pusher.PusherManager
import org.pelrirel.balootmasters.tournament.service.TournamentService
import org.pelrirel.balootmasters.tracking.TrackMultipleEventsCall
import org.pelrirel.balootmasters.tracking.TrackMultipleEventsCallback
import org.pelrirel.balootmasters.tracking.service.TrackingService

class HomeViewModel : BaseNetworkViewModel<HomeModel>() {
    /**
     * Lazily built: the first read through getModelLiveData creates the LiveData and starts
     * loadHome, so no home request is sent until something reads the model.
     */
    private val model: MutableLiveData<HomeModel> by lazy {
        MutableLiveData<HomeModel>().also {
            loadHome()
        }
    }

    var isHomeLoaded = false
    var isRewardTaken: Boolean = false

    init {
        // The cast requires the Pusher connection to be a WebSocketConnection, or construction
        // throws; the socket is opened as soon as the view model is created.
        val pusher = (PusherManager.getPusher().connection as WebSocketConnection)
        pusher.connect()
    }

    override fun handleResult(result: BaseModel) {
        when (result) {
            is HomeModel -> {
                // A HomeModel that has an error changes nothing: the session, the resource names
                // and the LiveData keep their old values.
                if (!result.hasError()) {
                    UserSession.setCurrentUser(result.user)
                    result.assetUrl.let {
                        ResourceLoader.cardBackName = it
                    }
                    result.fbImageUrl.let {
                        ResourceLoader.cardStyleName = it
                    }
                    // The server's tracker events are logged through the analytics, then reported as sent.
                    result.trackerEvents?.takeIf { it.isNotEmpty() }?.let { events ->
                        events.forEach { AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), it.name, it.params, it.name, it.params) }
                        // A null or empty event list skips both the logging and the tracking
                        // request; otherwise all event ids go out together in one request.
                        NetworkManager.callWithCompletion(viewScope, TrackingService::class.java,
                            TrackMultipleEventsCall(ArrayList(events.map { it.eventId })), TrackMultipleEventsCallback)
                    }
                    // The LiveData is set last, so observers already see the updated user and
                    // resource names.
                    model.value = result
                }
            }
            is SearchingModel -> {
                handleSearchResult(result)
            }

            else -> {
                // Replies of any other type, such as those from reconnect and validateInvite, are
                // posted as events, and eventLiveData is then set back to null.
                AppUtils.postModelResponse(0, result, null, 5, eventLiveData)
                eventLiveData.value = null
            }
        }
    }

    fun loadHome() {
        // This view model is the handler, so the reply goes through handleResult;
        // CollectTournamentRewardResultHandler also calls this to refresh the screen.
        NetworkManager.call(viewScope, HomeService::class.java, { it.loadHome(HomeRequest(2, 1.22)) }, this)
    }

    fun takeReward() {
        // The reply takes the same handleResult path: unless it is a HomeModel or SearchingModel,
        // it is posted to eventLiveData.
        NetworkManager.call(viewScope, HomeService::class.java, { it.takeReward() }, this)
    }

    /**
     * A room was picked in the carousel: the reply opens the searching dialog (event 1003).
     */
    fun searchForRoom(type: RoomType, leagueId: Int?) {
        // SearchForRoomResultHandler is passed alongside this view model and takes no action on
        // the reply.
        NetworkManager.call(viewScope, GameService::class.java, SearchForRoomServiceCall(type, leagueId), this, SearchForRoomResultHandler(this))
    }

    /**
     * Banners without an id are not reported.
     */
    fun bannerClicked(bannerId: Int?) {
        if (bannerId != null) {
            NetworkManager.callWithCompletion(viewScope, HomeService::class.java, BannerClickedServiceCall(bannerId), BannerClickedResultHandler)
        }
    }

    fun saveUserData(name: String, phone: String, mail: String, leagueId: Int) {
        // On a successful save, SaveUserDataResultHandler clears requestUserData on the current
        // home model.
        NetworkManager.call(viewScope, HomeService::class.java, SaveUserDataServiceCall(name, phone, mail, leagueId), this, SaveUserDataResultHandler(this))
    }

    fun collectTournamentReward(leagueId: Int) {
        // Uses callWithCompletion with its own handler, which reloads home only on a successful
        // reply, instead of routing through handleResult.
        NetworkManager.callWithCompletion(viewScope, TournamentService::class.java, CollectTournamentRewardServiceCall(leagueId), CollectTournamentRewardResultHandler(this))
    }

    /**
     * The DuelRewardModel reply carries the updated user.
     */
    fun claimDuelReward() {
        NetworkManager.call(viewScope, HomeService::class.java, ClaimDuelRewardServiceCall, this) { UserSession.setCurrentUser(it.user) }
    }

    /**
     * The ReconnectGameState reply reaches the view as an event.
     */
    fun reconnect() {
        NetworkManager.call(viewScope, GameService::class.java, ReconnectServiceCall, this)
    }

    /**
     * The InviteDataResponse reply reaches the view as an event.
     */
    fun validateInvite(inviteData: InviteData) {
        NetworkManager.call(viewScope, VIPService::class.java, ValidateInviteServiceCall(inviteData), this)
    }

    /**
     * A banned user who confirms the ban dialog is logged out (event 1005).
     */
    fun onBanConfirmed() {
        AppUtils.postModelResponse(1005, null, null, 6, eventLiveData)
        clearEvent()
    }

    /**
     * The first call triggers the lazy model and, with it, the first loadHome.
     */
    override fun getModelLiveData(): MutableLiveData<HomeModel> = model
}
