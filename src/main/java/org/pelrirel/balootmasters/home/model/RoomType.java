/*
 * Room kinds that Gson maps from codes 1 to 8. Here each code is the ordinal plus one, though Gson
 * matches by the annotation, not the ordinal.
 */
package org.pelrirel.balootmasters.home.model;

import com.google.gson.annotations.SerializedName;

public enum RoomType {
    @SerializedName("1")
    ROOM_BOTS,
    @SerializedName("2")
    ROOM_BEGINNERS,
    @SerializedName("3")
    ROOM_ADVANCED,
    @SerializedName("4")
    ROOM_PROFESSIONALS,
    @SerializedName("5")
    ROOM_VIP,

    @SerializedName("6")
    ROOM_TOURNAMENT_SMALL,
    @SerializedName("7")
    ROOM_TOURNAMENT_BIG,
    @SerializedName("8")
    ROOM_TOURNAMENT_LEAGUE
}
