/*
 * Maps trophy groups to the numeric string codes Gson reads and writes in JSON, so a constant is
 * serialized as its annotated code rather than its name; for example GROUP_SOCIAL_LIKE is written
 * as "2008".
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model;

import com.google.gson.annotations.SerializedName;

/**
 * Codes starting with 1 belong to GROUP_GAME_ constants, 2 to GROUP_SOCIAL_ and 3 to GROUP_MISC_.
 * The wire value comes from the annotation, so reordering constants leaves the JSON unchanged but
 * changes ordinal(). Under Gson's enum handling, a code not listed here deserializes to null.
 */
public enum TrophyGroup {
    @SerializedName("1001")
    GROUP_GAME_PLAY_ANY,
    @SerializedName("1002")
    GROUP_GAME_PLAY_BEGINNER,
    @SerializedName("1003")
    GROUP_GAME_PLAY_ADVANCED,
    @SerializedName("1004")
    GROUP_GAME_PLAY_PRO,
    @SerializedName("1005")
    GROUP_GAME_PLAY_VIP,
    @SerializedName("1006")
    GROUP_GAME_PLAY_TOTAL,
    @SerializedName("1007")
    GROUP_GAME_REACH_LEVEL,
    @SerializedName("1008")
    GROUP_GAME_WIN_VIP,
    @SerializedName("1009")
    GROUP_GAME_WIN_LEAGUE_GAME,
    @SerializedName("1010")
    GROUP_GAME_WIN_LEAGUE,
    @SerializedName("2001")
    GROUP_SOCIAL_UPLOAD_AVATAR,
    @SerializedName("2002")
    GROUP_SOCIAL_UPLOAD_GALLERY,
    @SerializedName("2003")
    GROUP_SOCIAL_CONNECT_ACCOUNT,
    @SerializedName("2004")
    GROUP_SOCIAL_ADD_FRIEND,
    @SerializedName("2005")
    GROUP_SOCIAL_SEND_GLOBAL,
    @SerializedName("2006")
    GROUP_SOCIAL_CREATE_PUBLIC,
    @SerializedName("2007")
    GROUP_SOCIAL_SEND_PRIVATE,
    @SerializedName("2008")
    GROUP_SOCIAL_LIKE,
    @SerializedName("2009")
    GROUP_SOCIAL_SEND_GIFT,
    @SerializedName("2010")
    GROUP_SOCIAL_JOIN_CLUB,
    @SerializedName("3001")
    GROUP_MISC_DONATE_DIAMONDS,
    @SerializedName("3002")
    GROUP_MISC_BUY_PROMO,
    @SerializedName("3003")
    GROUP_MISC_LOGIN,
    @SerializedName("3004")
    GROUP_MISC_DONATE_RUBIES,
    @SerializedName("3005")
    GROUP_MISC_DONATE_VIP
}
