/*
 * Handles the answer to an emoji prompt. On confirmation it broadcasts the chosen emoji to the
 * other players over the room's Pusher channel and shows it on the local player's own declaration
 * view. The sender is identified by the bottom seat's order from GameManager. JSON encoding uses
 * the shared Gson kept in AdapterRegistry, which is built here if it does not exist yet.
 */
package org.pelrirel.balootmasters.game

import app.session.adapter.AdapterRegistry
import app.session.adapter.AvatarTypeAdapter
import app.session.adapter.BooleanTypeAdapter
import com.google.gson.GsonBuilder
import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.animation.FLAAnimationEntityParser
import org.pelrirel.balootmasters.service.pusher.PusherManager
import org.pelrirel.balootmasters.util.gson.Avatar

class EmojiSendCallback(
    private val emojiId: Int,
    private val gameView: GameView,
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            val senderOrder = GameManager.bottomSeat.order
            // The broadcast is skipped when Pusher is disconnected or when the room channel is
            // missing or unsubscribed, but the local GIF below is still shown.
            if (PusherManager.isConnected) {
                val roomChannel = PusherManager.roomChannel
                if (roomChannel != null && roomChannel.isSubscribed) {
                    val eventData = HashMap<String, Any?>()
                    eventData.put("senderOrder", senderOrder)
                    eventData.put("emojiId", emojiId)
                    // Shared Gson instance is created on first use
                    if (AdapterRegistry.jsonAdapterFactory == null) {
                        val builder = GsonBuilder()
                        builder.registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                        builder.registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                        builder.registerTypeAdapter(Avatar::class.java, AvatarTypeAdapter())
                        builder.registerTypeAdapter(FLAAnimationEntity::class.java, FLAAnimationEntityParser())
                        AdapterRegistry.typeAdapterFactory = builder
                        AdapterRegistry.jsonAdapterFactory = builder.create()
                    }
                    val jsonData = AdapterRegistry.jsonAdapterFactory!!.toJson(eventData)
                    // Pusher client events must carry the client- prefix; the payload is a JSON
                    // object with the keys senderOrder and emojiId.
                    PusherManager.roomChannel?.trigger("client-receivedEmoji", jsonData)
                }
            }
            // The binding's declarationLeft is the bottom_declaration view, the local seat's pop-up.
            gameView.binding?.declarationLeft?.showGif(emojiId)
        }
    }
}
