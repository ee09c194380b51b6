/*
 * Holds one snapshot of a card game table, parsed from JSON by Gson. It covers the users, the
 * dealer and turn indexes, hands and playable cards, bid info, cards on the table, results, timers
 * and room cosmetics. It is Serializable, so the whole state can be passed around as one object.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.home.model.RoomType

@Keep
data class GameState(
    val players: Array<User>?,
    val action: Action?,
    val dealer: Int,
    val onTurn: Int,
    val result: Result?,
    val dealPoints: Result?,
    val cards: Array<CardType>?,
    val cardsCount: Array<Int?>?,
    val bidInfo: BidInfo?,
    val cardsCanPlay: Array<CardType>?,
    val onTable: Array<CardOnTable>?,
    val turnTime: Int,
    val nextDealTime: Int,
    val leavePenalty: Int,
    val roomType: RoomType,
    val eventsCount: Int,
    @SerializedName("emo")
    val emoticons: Boolean,
    @SerializedName("rId")
    val roomId: String?,
    val canSawa: Boolean,
    @SerializedName("cbId")
    val cardBackId: Int,
    @SerializedName("cfId")
    val cardFaceId: Int,
    @SerializedName("tbId")
    val tableId: Int,
    val isSpectator: Boolean,
    @SerializedName("spec")
    val isSpectatable: Boolean,
    @SerializedName("vChat")
    val vChat: Boolean,
    val specCount: Int,
    val creatorId: String?,

    @SerializedName("emotes")
    val emotes: Array<GameSideMenuItem>,

    @SerializedName("phrases")
    val phrases: Array<GameSideMenuItem>
) : Serializable
