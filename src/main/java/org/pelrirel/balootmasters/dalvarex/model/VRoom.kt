/*
 * Describes a room built from JSON by Gson, with short JSON keys mapped onto readable properties.
 * Equality and hashing are written by hand so that the users array is compared by its contents and
 * startTimeStamp can change without affecting equality.
 */
package org.pelrirel.balootmasters.dalvarex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Arrays
import org.pelrirel.balootmasters.common.model.User

/**
 * Keep stops code shrinking from removing or renaming these members, so Gson's reflection still
 * finds them; bet and startTimeStamp keep their own names as JSON keys.
 */
@Keep
data class VRoom(
    @SerializedName("lId")
    val lobbyId: Int,
    @SerializedName("i")
    val bannerType: Int,
    val bet: Int,
    @SerializedName("rwd")
    val reward: Int,
    @SerializedName("vChat")
    val vChat: Boolean,
    @SerializedName("shf")
    val shuffle: Boolean,
    @SerializedName("spec")
    val spectators: Boolean,
    @SerializedName("tnT")
    val turnTime: Int,
    @SerializedName("tTS")
    val timeToStart: Int,
    @SerializedName("cArt")
    val customArt: Boolean,
    @SerializedName("usr")
    val users: Array<User>?,
    var startTimeStamp: Long
) {

    // bannerType and startTimeStamp are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VRoom

        if (lobbyId != other.lobbyId) return false
        if (bet != other.bet) return false
        if (reward != other.reward) return false
        if (vChat != other.vChat) return false
        if (shuffle != other.shuffle) return false
        if (spectators != other.spectators) return false
        if (turnTime != other.turnTime) return false
        if (timeToStart != other.timeToStart) return false
        if (customArt != other.customArt) return false
        // Arrays.equals compares the users element by element, so separate arrays holding equal
        // users still match, and two null arrays count as equal.
        if (users != null) {
            if (other.users == null) return false
            if (!Arrays.equals(users, other.users)) return false
        } else if (other.users != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lobbyId
        result = 31 * result + bet
        result = 31 * result + reward
        result = 31 * result + vChat.hashCode()
        result = 31 * result + shuffle.hashCode()
        result = 31 * result + spectators.hashCode()
        result = 31 * result + turnTime
        result = 31 * result + timeToStart
        result = 31 * result + customArt.hashCode()
        // A null users array adds 0, and the contents-based hash keeps hashCode consistent with
        // equals.
        result = 31 * result + (users?.let { Arrays.hashCode(it) } ?: 0)
        return result
    }
}
