/*
 * Holds the data that starts a game as a BaseGameEvent whose fields Gson fills from JSON, with
 * short JSON keys such as rId, emo and cbId mapped onto longer property names through
 * SerializedName.
 */
package org.pelrirel.balootmasters.game.model

import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.home.model.RoomType

/**
 * The generated equals and hashCode compare array fields by reference, so two events with equal
 * players, emotes or phrases contents still compare unequal.
 */
data class GameStartEvent(
    val players: Array<User>?,
    val action: Action?,
    val dealer: Int,
    val onTurn: Int,
    val result: Result,
    @SerializedName("rId") val roomId: String?,
    val roomType: RoomType,
    val bet: String?,
    val turnTime: Int,
    val nextDealTime: Int,
    val leavePenalty: Int,
    @SerializedName("emo") val emoticons: Boolean,
    @SerializedName("cbId") val cardBackId: Int,
    @SerializedName("cfId") val cardFaceId: Int,
    @SerializedName("tbId") val tableId: Int,
    val isSpectator: Boolean,
    @SerializedName("spec") val isSpectatable: Boolean,
    @SerializedName("vChat") val vChat: Boolean,
    val specCount: Int,
    val creatorId: String?,
    @SerializedName("emotes") val emotes: Array<GameSideMenuItem>,
    @SerializedName("phrases") val phrases: Array<GameSideMenuItem>
): BaseGameEvent()
