/*
 * Duel phases, read from the JSON strings "1", "2" and "3" through Gson's SerializedName.
 */
package org.pelrirel.balootmasters.club.model;

import com.google.gson.annotations.SerializedName;

public enum DuelState {
    @SerializedName("1")
    STATE_ACTIVE,
    @SerializedName("2")
    STATE_REWARDS,
    @SerializedName("3")
    STATE_FINISHED;

    DuelState() {
    }
}
