/*
 * Describes the choices offered when setting up a room: bet and reward pairs, turn times with a
 * default for each, and four feature flags, all mapped from short JSON keys. Equality and hashing
 * are written by hand because a data class would compare the two arrays by reference.
 */
package org.pelrirel.balootmasters.dalvarex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateRoomOptions(
    val bet: Array<BetOption>,
    @SerializedName("dBt")
    val defaultBet: Int,
    @SerializedName("tnT")
    val turnTime: Array<Int>,
    @SerializedName("dTT")
    val defaultTurnTime: Int,
    @SerializedName("vChat")
    val vChat: Boolean,
    @SerializedName("shf")
    val shuffle: Boolean,
    @SerializedName("emo")
    val emoticons: Boolean,
    @SerializedName("cArt")
    val creatorsArt: Boolean
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateRoomOptions

        // contentEquals relies on the generated equals of BetOption, so elements match by bet and
        // reward in the same order.
        if (!bet.contentEquals(other.bet)) return false
        if (defaultBet != other.defaultBet) return false
        if (!turnTime.contentEquals(other.turnTime)) return false
        if (defaultTurnTime != other.defaultTurnTime) return false
        if (vChat != other.vChat) return false
        if (shuffle != other.shuffle) return false
        if (emoticons != other.emoticons) return false
        return creatorsArt == other.creatorsArt
    }

    /**
     * Hashes the same fields equals compares, arrays by content, so equal options always give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = bet.contentHashCode()
        result = 31 * result + defaultBet
        result = 31 * result + turnTime.contentHashCode()
        result = 31 * result + defaultTurnTime
        result = 31 * result + vChat.hashCode()
        result = 31 * result + shuffle.hashCode()
        result = 31 * result + emoticons.hashCode()
        result = 31 * result + creatorsArt.hashCode()
        return result
    }
}
