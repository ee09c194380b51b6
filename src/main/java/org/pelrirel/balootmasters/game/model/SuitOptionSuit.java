/*
 * Six options that Gson writes and reads as the short keys in their SerializedName annotations.
 * getStringKey returns the same keys for use in code.
 */
package org.pelrirel.balootmasters.game.model;

import com.google.gson.annotations.SerializedName;

import kotlin.NoWhenBranchMatchedException;

public enum SuitOptionSuit {
    @SerializedName("locked")
    Locked,

    @SerializedName("open")
    Open,

    @SerializedName("s")
    Spades,

    @SerializedName("h")
    Hearts,

    @SerializedName("c")
    Clubs,

    @SerializedName("d")
    Diamonds,
    ;

    /**
     * These cases must be kept in step with the annotations by hand. A constant added without a
     * case here reaches the default branch and throws NoWhenBranchMatchedException.
     */
    public final String getStringKey() {
        switch (this) {
            case Locked:
                return "locked";
            case Open:
                return "open";
            case Spades:
                return "s";
            case Hearts:
                return "h";
            case Clubs:
                return "c";
            case Diamonds:
                return "d";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
