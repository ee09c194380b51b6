/*
 * Holds the in-game screen state: a GameModel in modelLiveData, plus one-off UI events in
 * eventLiveData, both fed by server replies and Pusher pushes. Player actions go out through
 * NetworkManager.call with small call objects, and this view model is passed as the receiver of
 * replies, which handleResult sorts by type. onGameEvent rebuilds or updates the model from game
 * events and then subscribes to the room presence channel, with this as its listener. reconnect
 * fetches fresh state from the spectator or the player endpoint, and a rejected SuccessModel reply
 * triggers it.
 */
package org.pelrirel.balootmasters.game.model

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import app.session2.NetworkUtils
import app.session2.UserSession
import app.ui.model.BaseNetworkViewModel
import ui.update.UIUpdate
import kotlinx.coroutines.delay
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.game.service.GameService
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.pusher.PusherManager
import org.pelrirel.balootmasters.service.pusher.PusherModel
import org.pelrirel.balootmasters.spectators.model.RoomSpectateRequest
import org.pelrirel.balootmasters.spectators.service.SpectatorsService
import app.util.helpers.AppUtils

class GameFragmentVM : BaseNetworkViewModel<GameModel>(), PusherManager.ModelListener {
    private val modelLiveData: MutableLiveData<GameModel> = MutableLiveData<GameModel>()
    override fun getModelLiveData(): MutableLiveData<GameModel> = modelLiveData
    /**
     * Set by loadGifts and read by SendGiftCall when the call runs, so loadGifts must run for the
     * intended recipient before sendGift.
     */
    var targetUserId = ""
    /**
     * Elapsed-realtime deadline in milliseconds after which the next game event posts HideGifts; 0
     * means nothing is pending.
     */
    var hideGiftsAt = 0L
    var isLocked = false
    var sideMenuItems = emptyList<GameSideMenuItem>()

    /**
     * Counts as online only when both the device network and the Pusher connection are up.
     */
    override fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkConnected && PusherManager.isConnected
    }

    /**
     * On a successful leave, logs Game_Left with the current round counter as Penalty and posts
     * code 777. A failed reconnect or spectate state also posts 777, while a good one replaces the
     * model.
     */
    override fun handleResult(result: BaseModel) {
        when (result) {
            is LeaveResponse -> if (result.hasSuccess()) {
                val roomId = UserSession.user?.roomId ?: ""
                val penalty = GameManager.roundCounter
                val params = mapOf(
                    "Penalty" to penalty,
                    "Game_ID" to roomId
                )
                AppUtils.trackEventAndLog(
                    AppUtils.getAppsFlyerInstance("Game_Left", "eventName", "Game_Left", "eventName"),
                    "Game_Left",
                    params,
                    "Game_Left",
                    params
                )
                AppUtils.postModelResponse(777, null, null, 6, eventLiveData)
            }
            is ReconnectGameState -> if (result.hasSuccess()) {
                modelLiveData.value =
                    GameModel(result)
            } else {
                AppUtils.postModelResponse(777, null, null, 6, eventLiveData)
            }
            is SpectateGameState -> if (result.hasSuccess()) {
                modelLiveData.value =
                    GameModel(result)
            } else {
                AppUtils.postModelResponse(777, null, null, 6, eventLiveData)
            }
            is SuccessModel -> if (!result.hasSuccess()) {
                // A rejected action (a SuccessModel without success) triggers a full reconnect to
                // refetch state.
                reconnect()
            }
            else -> {
                // Any other reply type goes out as a type-5 event that carries the reply itself.
                AppUtils.postModelResponse(0, result, null, 5, eventLiveData)
                eventLiveData.value = null
            }
        }
    }

    /**
     * Prefers the current model's flag and uses GameManager's only when no model is loaded yet.
     */
    val isSpectator: Boolean
        get() = modelLiveData.value?.isSpectator ?: GameManager.isSpectator

    fun playCard(cardType: CardType) {
        NetworkManager.call(viewScope, GameService::class.java, PlayCardCall(cardType), this)
    }

    fun split(cardId: Int) {
        NetworkManager.call(viewScope, GameService::class.java, SplitCardCall(cardId), this)
    }

    fun sawa() {
        NetworkManager.call(viewScope, GameService::class.java, PlaySawaCall, this)
    }

    fun commend(roomId: String) {
        NetworkManager.call(viewScope, GameService::class.java, CommendPartnerCall(roomId), this)
    }

    /**
     * A paid emote of the bottom seat; onSent hears whether the server took it.
     */
    fun sendEmote(emoteId: Int, onSent: (Boolean) -> Unit) {
        NetworkManager.call(viewScope, GameService::class.java, SendEmoteCall(GameManager.bottomSeat.order, emoteId), this, EmoteResultHandler(onSent))
    }

    fun sendGift(giftId: Int, isForAll: Boolean) {
        // The recipient is not passed here; SendGiftCall reads targetUserId only when the call
        // runs.
        NetworkManager.call(viewScope, GiftsService::class.java, SendGiftCall(isForAll, this, giftId), this)
    }

    /** A seated player's profile, for the in-game profile popup. */
    fun loadProfile(userId: String) {
        NetworkManager.call(viewScope, ProfileService::class.java, LoadProfileCall(userId), this)
    }

    fun removeFriend(profile: ProfileModel) {
        // A profile without a user id sends an empty id; the handler then updates this same
        // profile object and posts it.
        NetworkManager.call(viewScope, SearchService::class.java, RemoveFriendCall(profile.user?.userId ?: ""), this, RemoveFriendResultHandler(profile, this))
    }

    fun loadGifts(userId: String) {
        targetUserId = userId
        NetworkManager.call(viewScope, GiftsService::class.java, { it.loadGifts() }, this)
    }

    /**
     * When a state is given, the model is rebuilt locally with no request. Otherwise a spectator
     * re-requests the current room, using an empty id if there is no model, and a player calls the
     * reconnect endpoint.
     */
    fun reconnect(state: GameState? = null) {
        if (state != null) {
            modelLiveData.value = GameModel(state)
        } else {
            if (isSpectator) {
                val roomId = modelLiveData.value
                    ?.roomId ?: ""
                NetworkManager.call(
                    viewScope,
                    SpectatorsService::class.java,
                    { it.spectate(RoomSpectateRequest(roomId)) },
                    this
                )
            } else {
                NetworkManager.call(viewScope, GameService::class.java, { it.reconnect() }, this)
            }
        }
    }

    /**
     * A GameStartEvent replaces the model. Any other event, including null, is applied to the
     * existing model and does nothing if there is none. Returns the model after the update.
     */
    fun onGameEvent(baseGameEvent: BaseGameEvent?): GameModel? {
        if (baseGameEvent is GameStartEvent) {
            modelLiveData.value = GameModel(baseGameEvent)
        } else {
            // also keeps the same instance, and reassigning it still notifies observers even
            // though only its contents changed.
            modelLiveData.value = modelLiveData.value?.also { it.update(baseGameEvent) }
        }
        val roomId = modelLiveData.value?.roomId
        if (roomId != null) {
            // The channel name is recorded on every event, even when the subscription below fails.
            PusherManager.roomChannelName = "presence-room-$roomId"
            try {
                // Reuse the room's presence channel if already subscribed, otherwise subscribe to it
                val channel = PusherManager.getPusher().getPresenceChannel(PusherManager.roomChannelName)
                if (channel?.isSubscribed() == true) {
                    PusherManager.roomChannel = PusherManager.getPusher().getPresenceChannel(PusherManager.roomChannelName)
                } else {
                    // This view model becomes the listener for the room channel name before
                    // subscribing, replacing any earlier listener for that name.
                    PusherManager.channelListeners[PusherManager.roomChannelName] = this
                    PusherManager.roomChannel = PusherManager.getPusher().subscribePresence(
                        PusherManager.roomChannelName,
                        PusherManager,
                        "client-receivedMessage",
                        "client-receivedEmoji",
                        "gift-received"
                    )
                }
            } catch (e: Exception) {
                // Subscription errors are only logged; the model update above still stands and is
                // returned.
                e.printStackTrace()
            }
        }
        // This is checked only when a game event arrives, so gifts hide on the first event after
        // the deadline rather than at it. Example: with hideGiftsAt = 5000, an event at elapsed
        // time 5200 posts HideGifts and resets the deadline to 0.
        if (hideGiftsAt != 0L && hideGiftsAt < SystemClock.elapsedRealtime()) {
            hideGiftsAt = 0L
            eventLiveData.value = UIUpdate(0, HideGifts())
        }
        return modelLiveData.value
    }

    override fun onModelReceived(eventName: String, eventData: PusherModel) {
        val holder = PusherModelHolder(eventData)
        // postValue works from any thread, unlike the value setter used elsewhere in this class.
        eventLiveData.postValue(UIUpdate(0, holder))
    }

    override fun onCleared() {
        // Only the user channel is unsubscribed on teardown; the room channel is not touched here.
        PusherManager.unsubscribeUserChannel()
        super.onCleared()
    }

    /**
     * Suspends for afterMillis in the caller's coroutine and then posts ShowGifts; cancelling that
     * coroutine during the delay skips the post.
     */
    suspend fun showGifts(afterMillis: Long, giftId: Int, userIds: Array<String>) {
        delay(afterMillis)
        eventLiveData.postValue(UIUpdate(0, ShowGifts(giftId, userIds)))
    }
}
