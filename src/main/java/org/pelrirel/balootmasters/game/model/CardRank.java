/*
 * Card ranks, each serialized by Gson as a one-character code, carrying two separate orderings:
 * weight and hokomWeight.
 */
package org.pelrirel.balootmasters.game.model;

import com.google.gson.annotations.SerializedName;

public enum CardRank {
    /**
     * Holds 0 in both orderings, below every real rank.
     */
    @SerializedName("")
    CardBack(0, 0),
    @SerializedName("7")
    Seven(1, 1),
    @SerializedName("8")
    Eight(2, 2),
    /**
     * Nine is third by weight but seventh by hokomWeight. Together with Jack at 8, Nine outranks
     * Ace (6) in that ordering.
     */
    @SerializedName("9")
    Nine(3, 7),
    @SerializedName("J")
    Jack(4, 8),
    @SerializedName("Q")
    Queen(5, 3),
    @SerializedName("K")
    King(6, 4),
    @SerializedName("T")
    Ten(7, 5),
    @SerializedName("A")
    Ace(8, 6);

    public final int hokomWeight;
    public final int weight;

    /**
     * The arguments come in the order weight, then hokomWeight, which is the reverse of the field
     * declarations. Ace(8, 6) therefore has weight 8 and hokomWeight 6.
     */
    CardRank(int weight, int hokomWeight) {
        this.weight = weight;
        this.hokomWeight = hokomWeight;
    }

    public final int getHokomWeight() {
        return this.hokomWeight;
    }

    public final int getWeight() {
        return this.weight;
    }
}
