/*
 * Duel goal kinds, winning or playing games, plain or VIP, and sending gifts, mapped by Gson from
 * the JSON strings "1" to "5".
 */
package org.pelrirel.balootmasters.club.model;

import com.google.gson.annotations.SerializedName;

public enum DuelType {
    @SerializedName("1")
    TYPE_WIN_GAMES,
    @SerializedName("2")
    TYPE_WIN_VIP_GAMES,
    @SerializedName("3")
    TYPE_PLAY_GAMES,
    @SerializedName("4")
    TYPE_PLAY_VIP_GAMES,
    @SerializedName("5")
    TYPE_SEND_GIFTS;

    DuelType() {
    }
}
