/*
 * Holds one lazily connected Pusher client and routes its events to per-channel listeners as
 * parsed models. A caller registers a ModelListener in channelListeners under a channel name and
 * binds PusherManager as the event listener on that channel. onEvent then finds the listener by
 * channel, finds the model class by event name in eventModels, unpacks Base64 gzip payloads,
 * parses the JSON with the shared Gson in AdapterRegistry and hands the model over. Each
 * unsubscribe method reverses this for one channel: it drops the listener, unbinds that channel's
 * events and unsubscribes by the current name. The channel names and channel objects are mutable
 * shared state assigned by callers.
 */
package org.pelrirel.balootmasters.service.pusher

import android.util.Base64

import com.pusher.client.connection.ConnectionState

import com.google.gson.GsonBuilder
import com.pusher.client.Pusher
import com.pusher.client.channel.Channel
import com.pusher.client.channel.PresenceChannel
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.SubscriptionEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User

import app.session2.UserSession
import app.session.adapter.AdapterRegistry
import app.session.adapter.AvatarTypeAdapter
import app.session.adapter.BooleanTypeAdapter

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.WeakHashMap
import java.util.zip.GZIPInputStream

import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.animation.FLAAnimationEntityParser
import org.pelrirel.balootmasters.game.model.GameBidEndEvent
import org.pelrirel.balootmasters.game.model.GameBidEvent
import org.pelrirel.balootmasters.game.model.GameBidFailedEvent
import org.pelrirel.balootmasters.game.model.GameCloseEvent
import org.pelrirel.balootmasters.game.model.GameEndEvent
import org.pelrirel.balootmasters.game.model.GamePlayCardEvent
import org.pelrirel.balootmasters.game.model.GameSplitEvent
import org.pelrirel.balootmasters.game.model.GameStartEvent
import org.pelrirel.balootmasters.game.model.GameTimedOutEvent
import org.pelrirel.balootmasters.game.model.ReceivedEmojiEvent
import org.pelrirel.balootmasters.game.model.ReceivedGiftEvent
import org.pelrirel.balootmasters.game.model.ReceivedMessageEvent
import org.pelrirel.balootmasters.tournament.blitz.model.TournamentLobbyModel
import org.pelrirel.balootmasters.tournament.blitz.model.TournamentWaitingInfo
import org.pelrirel.balootmasters.util.Config
import org.pelrirel.balootmasters.util.gson.Avatar
import com.pusher.client.PusherOptions
import com.pusher.client.connection.websocket.WebSocketConnection

object PusherManager : SubscriptionEventListener, PresenceChannelEventListener {

    /**
     * Receives parsed models for one channel; it is called from onEvent, so it runs on the thread
     * that delivers the Pusher event.
     */
    interface ModelListener {
        fun onModelReceived(eventName: String, model: PusherModel)
    }

    /**
     * Accepts only complete four-character Base64 groups, with an optional final group ending in =
     * or ==. Plain JSON never matches, because braces and quotes are outside the allowed set.
     */
    val base64Regex = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$".toRegex()
    /**
     * Maps an event name to its model class. onEvent drops events whose names are not listed here.
     */
    val eventModels = hashMapOf<String, Class<out PusherModel>>()
    var userChannelName = ""
    var roomChannelName = "presence-room-empty"
    var tournamentChannelName = "private-tournament-empty"
    /**
     * Only this name is reset after unsubscribing; the room and tournament names keep their last
     * value.
     */
    var spectatorChannelName = "spectator-room-empty"
    var userChannel: PrivateChannel? = null
    var roomChannel: PresenceChannel? = null
    var vipLobbyChannel: Channel? = null
    var tournamentChannel: Channel? = null
    var spectatorChannel: Channel? = null
    /**
     * Created on the first getPusher() call, which also starts the connection. The JVM properties
     * blt.pusherHost and blt.pusherWsPort override the host and the ws port; otherwise the client
     * uses ws-eu.pusher.com with ws on 80 and wss on 443.
     */
    private val pusherClient: Pusher by lazy {
        val pusherOptions = PusherOptions().apply {
            setAuthorizer(PusherAuthorizer())
            setHost(System.getProperty("blt.pusherHost", "ws-eu.pusher.com"))
            setWsPort(Integer.getInteger("blt.pusherWsPort", 80))
            setWssPort(443)
            // A run that names its own host (blt.pusherHost) connects over plain ws.
            setUseTLS(System.getProperty("blt.pusherHost") == null)
        }
        val pusher = Pusher(Config.configuration.getPusherKey(), pusherOptions)
        val connection = pusher.connection as WebSocketConnection
        connection.connect()
        return@lazy pusher
    }
    /**
     * On the first read with a non-empty UserSession.userId, builds and caches the name; for
     * example, userId "42" gives "private-user-42". While userId is empty it returns "". Once
     * cached, the name does not follow later changes to userId until userChannelName is cleared.
     */
    val currentUserChannelName: String
        get() = if (userChannelName.isEmpty() && UserSession.userId.isNotEmpty()) {
            "private-user-${UserSession.userId}".also { userChannelName = it }
        } else {
            userChannelName
        }
    /**
     * Keyed by channel name. onEvent looks up the listener using the event's "channel" field.
     */
    val channelListeners = java.util.concurrent.ConcurrentHashMap<String, ModelListener>(WeakHashMap())

    /**
     * Each event name unbound by the unsubscribe methods below is registered here, so those events
     * reach their listeners.
     */
    init {
        eventModels.run {
            put("vip-lobbyUpdate", PRooms::class.java)
            put("game-start", GameStartEvent::class.java)
            put("game-split", GameSplitEvent::class.java)
            put("game-bid", GameBidEvent::class.java)
            put("game-bidEnd", GameBidEndEvent::class.java)
            put("game-bidFailed", GameBidFailedEvent::class.java)
            put("game-playCard", GamePlayCardEvent::class.java)
            put("game-end", GameEndEvent::class.java)
            put("game-timedOut", GameTimedOutEvent::class.java)
            put("game-closed", GameCloseEvent::class.java)
            put("client-receivedMessage", ReceivedMessageEvent::class.java)
            put("client-receivedEmoji", ReceivedEmojiEvent::class.java)
            put("gift-received", ReceivedGiftEvent::class.java)
            put("t-searchUpdate", TournamentWaitingInfo::class.java)
            put("t-lobbyUpdate", TournamentLobbyModel::class.java)
        }
    }

    fun getPusher(): Pusher {
        return pusherClient
    }

    /**
     * True only in CONNECTED, so CONNECTING and RECONNECTING read as false. Reading it creates and
     * connects the client if that has not happened yet.
     */
    val isConnected: Boolean
        get() = (getPusher().connection as WebSocketConnection).state == ConnectionState.CONNECTED

    /**
     * Removes the listener first, so any event that arrives before the unbind is dropped in
     * onEvent. Works on the room channel and keeps roomChannelName. Every exception is printed and
     * swallowed.
     */
    fun unsubscribeUserChannel() {
        channelListeners.remove(roomChannelName)
        try {
            roomChannel?.apply {
                if (isSubscribed()) {
                    unbind("client-receivedMessage", this@PusherManager)
                    unbind("client-receivedEmoji", this@PusherManager)
                    unbind("gift-received", this@PusherManager)
                }
            }
            getPusher().unsubscribe(roomChannelName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Has no try/catch, so an exception from unbind or unsubscribe reaches the caller.
     */
    fun unsubscribeSpectatorChannel() {
        channelListeners.remove(spectatorChannelName)
        spectatorChannel?.apply {
            if (isSubscribed()) {
                unbind("game-start", this@PusherManager)
                unbind("game-split", this@PusherManager)
                unbind("game-bid", this@PusherManager)
                unbind("game-bidEnd", this@PusherManager)
                unbind("game-bidFailed", this@PusherManager)
                unbind("game-playCard", this@PusherManager)
                unbind("game-end", this@PusherManager)
                unbind("game-timedOut", this@PusherManager)
                unbind("game-closed", this@PusherManager)
            }
        }
        getPusher().unsubscribe(spectatorChannelName)
        spectatorChannelName = "spectator-room-empty"
    }

    fun unsubscribeTournamentChannel() {
        channelListeners.remove(tournamentChannelName)
        userChannel?.apply {
            if (isSubscribed()) {
                unbind("t-searchUpdate", this@PusherManager)
                unbind("t-lobbyUpdate", this@PusherManager)
            }
        }
        getPusher().unsubscribe(tournamentChannelName)
    }

    /**
     * Uses the fixed name "vip-lobby" both as the listener key and as the channel name.
     */
    fun unsubscribeVipLobbyChannel() {
        channelListeners.remove("vip-lobby")
        vipLobbyChannel?.apply {
            if (isSubscribed()) {
                unbind("vip-lobbyUpdate", this@PusherManager)
            }
        }
        getPusher().unsubscribe("vip-lobby")
    }

    /**
     * Decompresses the whole payload into memory as UTF-8 text. Input that is not gzip throws an
     * IOException.
     */
    @Throws(IOException::class)
    fun gunzip(content: ByteArray): String {
        return GZIPInputStream(content.inputStream())
                .bufferedReader(StandardCharsets.UTF_8)
                .use { it.readText() }
    }

    override fun onEvent(event: PusherEvent?) {
        val channelName = event?.channelName
        val eventName = event?.eventName
        var eventData = event?.data
        if (channelName == null || eventName == null || eventData == null) {
            return
        }
        // The listener is looked up first, so an event with a known name but no registered
        // listener is dropped without decoding.
        val listener = channelListeners[channelName]
        // The is-check acts as a null check: an event name missing from eventModels goes to else
        // and is ignored.
        when (val modelClass = eventModels[eventName]) {
            is Class<*> -> {
                if (listener != null) {
                    // payloads that look like Base64 are gzipped and get unpacked first
                    try {
                        // The length check is a cheap filter before the regex. For example, an
                        // 8-character payload made only of Base64 characters is decoded, while a
                        // JSON object is never decoded.
                        if (eventData.length % 4 == 0 && base64Regex.matches(eventData)) {
                            eventData = gunzip(eventData.let { Base64.decode(it, Base64.DEFAULT) })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Same setup as in PusherAuthorizer; both adapter lists must stay identical,
                    // or parsing will depend on which of the two ran first.
                    if (AdapterRegistry.jsonAdapterFactory == null) {
                        val typeAdapterFactory = GsonBuilder()
                                .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                                .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                                .registerTypeAdapter(Avatar::class.java, AvatarTypeAdapter())
                                .registerTypeAdapter(FLAAnimationEntity::class.java, FLAAnimationEntityParser())
                        AdapterRegistry.typeAdapterFactory = typeAdapterFactory
                        AdapterRegistry.jsonAdapterFactory = typeAdapterFactory.create()
                    }

                    // Parse errors are not caught here and propagate out of onEvent.
                    val model = AdapterRegistry.jsonAdapterFactory!!.fromJson(eventData, modelClass)
                    // cast checks the parsed object against the registered class before it reaches
                    // the listener.
                    listener.onModelReceived(eventName, modelClass.cast(model))
                }
            }
            else -> return
        }
    }

    /**
     * Authentication failures are only printed; nothing here retries or notifies listeners.
     */
    override fun onAuthenticationFailure(message: String?, e: Exception?) {
        e?.printStackTrace()
    }

    /**
     * The subscription and presence callbacks do nothing; the unsubscribe methods read
     * subscription state through isSubscribed() instead.
     */
    override fun onSubscriptionSucceeded(message: String?) {

    }

    override fun userSubscribed(message: String?, info: User?) {
    }

    override fun userUnsubscribed(message: String?, info: User?) {

    }

    override fun onUsersInformationReceived(message: String?, members: Set<User?>?) {

    }
}
