/*
 * Gson writes each tab as its quoted number, so Current becomes "1".
 */
package org.pelrirel.balootmasters.leaderboards.league.model;

import com.google.gson.annotations.SerializedName;

public enum LeagueTab {
    @SerializedName("1")
    Current,

    @SerializedName("2")
    Friends,

    @SerializedName("3")
    All
}
