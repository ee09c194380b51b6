/*
 * League states as the server sends them; Gson maps the string "3" to Paused, and so on.
 */
package org.pelrirel.balootmasters.tournament.weekly.listing.model;

import com.google.gson.annotations.SerializedName;

public enum TournamentState {
    @SerializedName("1") Incoming,
    @SerializedName("2") Active,
    @SerializedName("3") Paused,
    @SerializedName("4") Waiting,
    @SerializedName("5") Finished,
    @SerializedName("6") Forbidden
}
