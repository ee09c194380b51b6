/*
 * Gson reads and writes each action as the numeric string in its annotation.
 */
package org.pelrirel.balootmasters.game.model;

import com.google.gson.annotations.SerializedName;

public enum Action {
    @SerializedName("1")
    Split,
    @SerializedName("2")
    Bid,
    @SerializedName("3")
    PlayCard;
}
