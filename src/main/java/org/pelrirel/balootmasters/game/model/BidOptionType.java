/*
 * Bid choices, each read and written by Gson under its short annotated name and mapped to a
 * separate lookup key by getStringKey.
 */
package org.pelrirel.balootmasters.game.model;

import com.google.gson.annotations.SerializedName;

import kotlin.NoWhenBranchMatchedException;

public enum BidOptionType {
    @SerializedName("hok")
    Hokom,
    @SerializedName("sun")
    Sun,
    @SerializedName("ash")
    Ashkal,
    @SerializedName("pass")
    Pass,
    @SerializedName("x2")
    Double,
    @SerializedName("x3")
    Triple,
    @SerializedName("x4")
    Quad,
    @SerializedName("max")
    Gahwa;

    /**
     * Switches on ordinal(), so reordering the constants changes which key each one returns. Two
     * keys differ from the serialized names: Hokom gives "hokom" but serializes as "hok", and
     * Ashkal gives "ashkal" but serializes as "ash".
     */
    public final String getStringKey() {
        switch (ordinal()) {
            case 0:
                return "hokom";
            case 1:
                return "sun";
            case 2:
                return "ashkal";
            case 3:
                return "pass";
            case 4:
                return "x2";
            case 5:
                return "x3";
            case 6:
                return "x4";
            case 7:
                return "max";
            default:
                // Cannot be reached while exactly eight constants exist; a constant added without
                // a matching case would land here and throw.
                throw new NoWhenBranchMatchedException();
        }
    }
}
