package org.pelrirel.balootmasters.service.pusher

import android.util.Base64

import com.pusher.client.connection.ConnectionState

import h.c.c.k_2
import h.h.a.b
import h.h.a.d.a
import h.h.a.d.c
import h.h.a.d.d
import h.h.a.d.f_2
import h.h.a.d.g_2
import h.h.a.d.i_2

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

/**
 * Single shared holder of the client, the channel names and the per-channel listeners. It also
 * receives the events it binds on channels.
 */
object PusherManager : f_2, d {

    interface ModelListener {
        fun onModelReceived(eventName: String, model: PusherModel)
    }

    /**
     * Matches only whole strings of 4-character Base64 groups with correct padding. For example,
     * "abcd" and "ab==" match, but "abc" does not.
     */
    val base64Regex = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$".toRegex()
    /**
     * Maps an event name to its model class. f drops events whose names are not listed here.
     */
    val eventModels = hashMapOf<String, Class<out PusherModel>>()
    var userChannelName = ""
    /**
     * These placeholder names stand until a real channel is chosen. Unsubscribing the spectator
     * channel restores its placeholder.
     */
    var roomChannelName = "presence-room-empty"
    var tournamentChannelName = "private-tournament-empty"
    var spectatorChannelName = "spectator-room-empty"
    var userChannel: c? = null
    var roomChannel: a? = null
    var vipLobbyChannel: a? = null
    var tournamentChannel: a? = null
    var spectatorChannel: a? = null
    /**
     * Created on the first getPusher call, so Config is read only then.
     */
    private val pusherClient: b by lazy {
        val pusherOptions = h.h.a.c().apply {
            g = PusherAuthorizer()
            a_5 = "ws-eu.pusher.com"
            b = 80
            c = 443
        }
        val pusher = h.h.a.b(Config.configuration.getPusherKey(), pusherOptions)
        // The cast assumes this concrete connection type. Any other type throws
        // ClassCastException.
        val connection = pusher.b as h.h.a.e.d.d
        connection.a_5.c(h.h.a.e.d.b(connection))
        return@lazy pusher
    }
    /**
     * Built from the user id and cached on first read. While the id is empty, the name stays empty
     * and nothing is cached.
     */
    val currentUserChannelName: String
        get() = if (userChannelName.isEmpty() && UserSession.userId.isNotEmpty()) {
            "private-user-${UserSession.userId}".also { userChannelName = it }
        } else {
            userChannelName
        }
    /**
     * Keyed by channel name. f looks up the listener using the event's "channel" field.
     */
    val channelListeners = java.util.concurrent.ConcurrentHashMap<String, ModelListener>(WeakHashMap())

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

    fun getPusher(): b {
        return pusherClient
    }

    val isConnected: Boolean
        get() = (getPusher().b as h.h.a.e.d.d).h_3 == ConnectionState.CONNECTED

    fun unsubscribeUserChannel() {
        // Removing the listener first means events still arriving for this channel are dropped.
        // Exceptions here are only logged.
        channelListeners.remove(roomChannelName)
        try {
            userChannel?.apply {
                if (g()) {
                    f("client-receivedMessage", this@PusherManager)
                    f("client-receivedEmoji", this@PusherManager)
                    f("gift-received", this@PusherManager)
                }
            }
            getPusher().c(roomChannelName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Unlike unsubscribeUserChannel, this method does not catch exceptions, so they reach the
     * caller.
     */
    fun unsubscribeSpectatorChannel() {
        channelListeners.remove(spectatorChannelName)
        spectatorChannel?.apply {
            if (g()) {
                f("game-start", this@PusherManager)
                f("game-split", this@PusherManager)
                f("game-bid", this@PusherManager)
                f("game-bidEnd", this@PusherManager)
                f("game-bidFailed", this@PusherManager)
                f("game-playCard", this@PusherManager)
                f("game-end", this@PusherManager)
                f("game-timedOut", this@PusherManager)
                f("game-closed", this@PusherManager)
            }
        }
        getPusher().c(spectatorChannelName)
        // The reset makes a later call target the placeholder rather than the old room.
        spectatorChannelName = "spectator-room-empty"
    }

    fun unsubscribeTournamentChannel() {
        channelListeners.remove(tournamentChannelName)
        userChannel?.apply {
            if (g()) {
                f("t-searchUpdate", this@PusherManager)
                f("t-lobbyUpdate", this@PusherManager)
            }
        }
        getPusher().c(tournamentChannelName)
    }

    fun unsubscribeVipLobbyChannel() {
        // The same fixed name serves as both the listener key and the channel to leave.
        channelListeners.remove("vip-lobby")
        vipLobbyChannel?.apply {
            if (g()) {
                f("vip-lobbyUpdate", this@PusherManager)
            }
        }
        getPusher().c("vip-lobby")
    }

    @Throws(IOException::class)
    fun gunzip(content: ByteArray): String {
        return GZIPInputStream(content.inputStream())
                .bufferedReader(StandardCharsets.UTF_8)
                .use { it.readText() }
    }

    /**
     * Drops events that lack channel, event or data, events with no listener for their channel,
     * and events whose names are not registered.
     */
    override fun f(event: g_2?) {
        val channelName = event?.a?.get("channel") as String?
        val eventName = event?.a?.get("event") as String?
        var eventData = event?.a?.get("data") as String?
        if (channelName == null || eventName == null || eventData == null) {
            return
        }
        val listener = channelListeners[channelName]
        when (val modelClass = eventModels[eventName]) {
            is Class<*> -> {
                if (listener != null) {
                    // payloads that look like Base64 are gzipped and get unpacked first
                    try {
                        // The length check skips the regex for most non-Base64 text. If decoding
                        // or gunzip fails, the original text is parsed as it is.
                        if (eventData.length % 4 == 0 && base64Regex.matches(eventData)) {
                            eventData = gunzip(eventData.let { Base64.decode(it, Base64.DEFAULT) })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (AdapterRegistry.jsonAdapterFactory == null) {
                        val typeAdapterFactory = k_2()
                                .b(Boolean::class.javaObjectType, BooleanTypeAdapter())
                                .b(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                                .b(Avatar::class.java, AvatarTypeAdapter())
                                .b(FLAAnimationEntity::class.java, FLAAnimationEntityParser())
                        AdapterRegistry.typeAdapterFactory = typeAdapterFactory
                        AdapterRegistry.jsonAdapterFactory = typeAdapterFactory.a()
                    }

                    // Parse errors are not caught here and propagate out of f.
                    val model = AdapterRegistry.jsonAdapterFactory!!.e(eventData, modelClass)
                    listener.onModelReceived(eventName, modelClass.cast(model))
                }
            }
            else -> return
        }
    }

    /**
     * Errors are only logged; the remaining callbacks ignore their arguments.
     */
    override fun a(message: String?, e: Exception?) {
        e?.printStackTrace()
    }

    override fun b(message: String?) {

    }

    override fun c(message: String?, info: i_2?) {
    }

    override fun e(message: String?, info: i_2?) {

    }

    override fun d(message: String?, members: Set<i_2?>?) {

    }
}
