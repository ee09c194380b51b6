/*
 * Models one chat message whose Gson keys are short codes mapped by SerializedName. fromSnapshot
 * turns a Firebase DataSnapshot into an instance by writing its value to JSON and reading it back
 * with a Gson instance cached in AdapterRegistry. It then records the snapshot key as messageKey.
 * equals and hashCode are written out by hand over the same fields, so the two must change
 * together.
 */
package org.pelrirel.balootmasters.common.model

import androidx.annotation.Keep

import com.google.firebase.database.DataSnapshot
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import app.session.adapter.AdapterRegistry
import app.session.adapter.AvatarTypeAdapter
import app.session.adapter.BooleanTypeAdapter
import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.animation.FLAAnimationEntityParser
import org.pelrirel.balootmasters.util.gson.Avatar

/**
 * lobbyId, bet, chatTitle and the three league fields have no defaults, so direct construction
 * must supply them.
 */
@Keep
data class ChatMessage(
        @SerializedName("msg")
        var message: String? = null,
        @SerializedName("uId")
        var userId: String? = null,
        @SerializedName("lvl")
        var level: Int = 0,
        @SerializedName("tsC")
        var timeStamp: Long = 0,
        @SerializedName("unm")
        var userName: String? = null,
        @SerializedName("vip")
        var vip: Int = 0,
        @SerializedName("avt")
        var avatar: Avatar? = null,
        @SerializedName("cId")
        var chatId: String? = null,
        @SerializedName("cb")
        var badgeId: Int = 0,
        @SerializedName("bb")
        var baloonId: Int = 0,
        @SerializedName("lId")
        var lobbyId: String?,
        var bet: String?,
        @SerializedName("cunm")
        var chatTitle: String?,
        var messageKey: String? = null,
        var deleted: Boolean = false,

        @SerializedName("lT")
        val leagueType: Int,
        @SerializedName("tT")
        val tierType: Int,
        @SerializedName("lR")
        val leagueRank: Int

) {
    // The avatar takes no part in equality or hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching classes rules out null and other types, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false
        other as ChatMessage
        // Every field checked here also feeds hashCode, which keeps equal messages at equal
        // hashes.
        if (message != other.message) return false
        if (userId != other.userId) return false
        if (level != other.level) return false
        if (timeStamp != other.timeStamp) return false
        if (userName != other.userName) return false
        if (vip != other.vip) return false
        if (chatId != other.chatId) return false
        if (badgeId != other.badgeId) return false
        if (baloonId != other.baloonId) return false
        if (lobbyId != other.lobbyId) return false
        if (bet != other.bet) return false
        if (chatTitle != other.chatTitle) return false
        if (messageKey != other.messageKey) return false
        if (deleted != other.deleted) return false
        if (leagueType != other.leagueType) return false
        if (tierType != other.tierType) return false
        return leagueRank == other.leagueRank
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds a field's hash, with null strings adding 0, and Int
        // overflow wraps silently; with message null and a userId hashing to 5, result goes from 0
        // to 5.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + level
        // Long.hashCode folds the 64-bit timestamp into an Int by XORing its high and low halves.
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + vip
        result = 31 * result + (chatId?.hashCode() ?: 0)
        result = 31 * result + badgeId
        result = 31 * result + baloonId
        result = 31 * result + (lobbyId?.hashCode() ?: 0)
        result = 31 * result + (bet?.hashCode() ?: 0)
        result = 31 * result + (chatTitle?.hashCode() ?: 0)
        result = 31 * result + (messageKey?.hashCode() ?: 0)
        result = 31 * result + deleted.hashCode()
        result = 31 * result + leagueType
        result = 31 * result + tierType
        result = 31 * result + leagueRank
        return result
    }

    companion object {
        fun fromSnapshot(dataSnapshot: DataSnapshot): ChatMessage {
            // Builds the shared Gson instance on first use.
            if (AdapterRegistry.jsonAdapterFactory == null) {
                val builder = GsonBuilder()
                // Registering both the boxed and primitive Boolean types routes every Boolean
                // field through BooleanTypeAdapter.
                builder.registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                builder.registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                builder.registerTypeAdapter(Avatar::class.java, AvatarTypeAdapter())
                builder.registerTypeAdapter(FLAAnimationEntity::class.java, FLAAnimationEntityParser())
                // The builder itself is stored too, alongside the built Gson.
                AdapterRegistry.typeAdapterFactory = builder
                val created = builder.create()
                AdapterRegistry.jsonAdapterFactory = created
            }
            val gson = AdapterRegistry.jsonAdapterFactory!!
            // Round-tripping the snapshot value through JSON applies the short key names and
            // custom adapters, so a value with msg "hi" and uId "u1" yields message "hi" and
            // userId "u1".
            val chatMessage = gson.fromJson(gson.toJson(dataSnapshot.value), ChatMessage::class.java)
            // The snapshot key lives outside its value, so it is set after parsing and replaces
            // any parsed messageKey.
            chatMessage.messageKey = dataSnapshot.key
            return chatMessage
        }
    }
}
