/*
 * Ten trophy groups, each bound by Gson to a numeric string from "1" to "10", so JSON values in
 * that form read into these constants and are written back the same way.
 */
package org.pelrirel.balootmasters.club.tabs.trophies.model;

import com.google.gson.annotations.SerializedName;

public enum ClubTrophyGroup {

    /**
     * Only the SerializedName string links a constant to JSON, so reordering constants does not
     * change the wire values.
     */
    @SerializedName("1")
    GROUP_UPLOAD_AVATAR,
    @SerializedName("2")
    GROUP_CREATE_DESCRIPTION,
    @SerializedName("3")
    GROUP_BUY_AVATAR_FRAME,
    @SerializedName("4")
    GROUP_OWN_AVATAR_FRAMES,
    @SerializedName("5")
    GROUP_HAS_MEMBER_SPOTS,
    @SerializedName("6")
    GROUP_WIN_VIP_GAMES,
    @SerializedName("7")
    GROUP_WIN_LEAGUE_GAMES,
    @SerializedName("8")
    GROUP_FIRST_IN_WEEKLY_RANKING,
    @SerializedName("9")
    GROUP_FIRST_IN_ALL_TIME_RANKING,
    @SerializedName("10")
    GROUP_REACH_LEVEL;
}
