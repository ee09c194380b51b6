/*
 * Holds one player's profile, match standing, league, club and duel-reward data, filled by Gson
 * from short JSON keys such as "uId" or "chp". Rank and score also accept the longer names "rank"
 * and "score". The hand-written equals and hashCode look at the same twenty fields, from userId
 * through cantShareUntil, so two users that are equal always hash the same. Friend, online, like,
 * block, league, club, reward and expanded state play no part in equality.
 */
package org.pelrirel.balootmasters.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.util.gson.Avatar

/**
 * Keep stops code shrinking from removing or renaming these members, because Gson matches fields
 * by their serialized names through reflection.
 */
@Keep
data class User(
    @SerializedName("uId") val userId: String,
    @SerializedName("unm") val username: String,
    @SerializedName("chp") val chips: Long,
    @SerializedName("cur") var currencies: Array<Currency>,
    @SerializedName("rId") var roomId: String?,
    @SerializedName("tId") var tournamentId: String?,
    @SerializedName("lvl") val level: Int,
    val vip: Int,
    @SerializedName("avt") val avatarUrl: Avatar?,
    @SerializedName(value = "rank", alternate = ["rnk"]) val rank: Int,
    @SerializedName(value = "score", alternate = ["scr"]) val score: Long,
    @SerializedName("pts") val points: Int,
    @SerializedName("pst") val position: Int,
    val wins: Int,
    val losses: Int,
    val hasLoss: Boolean,
    @SerializedName("isR") val isReserved: Boolean,
    val order: Int,
    val team: String?,
    @SerializedName("csu") val cantShareUntil: Long,
    var isFriend: Boolean,
    var isOnline: Boolean,
    var canLike: Boolean,
    val isBlocked: Boolean,
    val isBlockedByMe: Boolean?,
    // League data
    @SerializedName("lT") val leagueType: Int,
    @SerializedName("tT") val tierType: Int,
    @SerializedName("lR") val leagueRank: Int,
    val ltv: Int,
    // Club data (optional)
    @SerializedName("cId") val clubId: Int?,
    @SerializedName("cnm") val clubName: String?,
    // Duel rewards
    @SerializedName("userReward") val personalDuelReward: Int?,
    @SerializedName("clubReward") val clubDuelReward: Int?,
    var expanded: Boolean = false
) {

    /**
     * Two users that differ only in fields declared after cantShareUntil, such as isOnline or
     * expanded, count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        if (userId != other.userId) return false
        if (username != other.username) return false
        if (chips != other.chips) return false
        // Arrays compare by identity with !=, so contentEquals is used to compare the currency
        // elements pairwise instead.
        if (!currencies.contentEquals(other.currencies)) return false
        if (roomId != other.roomId) return false
        if (tournamentId != other.tournamentId) return false
        if (level != other.level) return false
        if (vip != other.vip) return false
        if (avatarUrl != other.avatarUrl) return false
        if (rank != other.rank) return false
        if (score != other.score) return false
        if (points != other.points) return false
        if (position != other.position) return false
        if (wins != other.wins) return false
        if (losses != other.losses) return false
        if (hasLoss != other.hasLoss) return false
        if (isReserved != other.isReserved) return false
        if (order != other.order) return false
        if (team != other.team) return false
        if (cantShareUntil != other.cantShareUntil) return false

        return true
    }

    /**
     * Each field folds in as 31 times the previous result plus the field's hash, over the same
     * fields equals checks.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + username.hashCode()
        // toInt keeps only the low 32 bits, so chips of 4294967297 add the same 1 as chips of 1.
        result = 31 * result + chips.toInt()
        result = 31 * result + currencies.contentHashCode()
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (tournamentId?.hashCode() ?: 0)
        result = 31 * result + level
        result = 31 * result + vip
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + rank
        result = 31 * result + score.toInt()
        result = 31 * result + points
        result = 31 * result + position
        result = 31 * result + wins
        result = 31 * result + losses
        result = 31 * result + hasLoss.hashCode()
        result = 31 * result + isReserved.hashCode()
        result = 31 * result + order
        result = 31 * result + (team?.hashCode() ?: 0)
        // Long.hashCode xors the high and low halves, so the high bits count here, unlike chips
        // and score above.
        result = 31 * result + cantShareUntil.hashCode()
        return result
    }
}
