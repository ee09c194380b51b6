package org.pelrirel.balootmasters.game.model;

import h.c.c.y.b;

import kotlin.NoWhenBranchMatchedException;

public enum BidOptionType {
    @b("hok")
    Hokom,
    @b("sun")
    Sun,
    @b("ash")
    Ashkal,
    @b("pass")
    Pass,
    @b("x2")
    Double,
    @b("x3")
    Triple,
    @b("x4")
    Quad,
    @b("max")
    Gahwa;

    /**
     * Keys are picked by ordinal, so reordering constants silently remaps them. A constant added
     * without a case throws NoWhenBranchMatchedException.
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
                throw new NoWhenBranchMatchedException();
        }
    }
}
