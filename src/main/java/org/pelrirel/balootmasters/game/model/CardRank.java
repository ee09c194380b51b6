package org.pelrirel.balootmasters.game.model;

import h.c.c.y.b;

public enum CardRank {
    @b("")
    CardBack(0, 0),
    @b("7")
    Seven(1, 1),
    @b("8")
    Eight(2, 2),
    @b("9")
    Nine(3, 7),
    @b("J")
    Jack(4, 8),
    @b("Q")
    Queen(5, 3),
    @b("K")
    King(6, 4),
    @b("T")
    Ten(7, 5),
    @b("A")
    Ace(8, 6);

    public final int hokomWeight;
    public final int weight;

    /**
     * Weight comes first, then hokomWeight. For example Nine is 3 then 7, Jack 4 then 8, and
     * CardBack 0 in both.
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
