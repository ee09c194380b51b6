/*
 * Card suits, read and written by Gson as one-letter codes, with CardBack mapped to the empty
 * string.
 */
package org.pelrirel.balootmasters.game.model;

import com.google.gson.annotations.SerializedName;

public enum CardSuit {
    @SerializedName("")
    CardBack,
    @SerializedName("d")
    Diamonds,
    @SerializedName("c")
    Clubs,
    @SerializedName("h")
    Hearts,
    @SerializedName("s")
    Spades;
}
