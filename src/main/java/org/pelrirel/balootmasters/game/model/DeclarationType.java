package org.pelrirel.balootmasters.game.model;

import h.c.c.y.b;

import kotlin.NoWhenBranchMatchedException;

public enum DeclarationType {
    @b("ekka")
    Ekka,
    @b("belote")
    Belote,
    @b("tierce")
    Tierce,
    @b("fifty")
    Fifty,
    @b("hundred")
    Hundred,
    @b("four")
    FourOfAKind,
    @b("4hundred")
    FourHundred;

    /**
     * Keys are picked by ordinal, so reordering constants silently remaps them. A constant added
     * without a case throws NoWhenBranchMatchedException.
     */
    public final String getStringKey() {
        switch (ordinal()) {
            case 0:
                return "ekka";
            case 1:
                return "belote";
            case 2:
                return "tierce";
            case 3:
                return "fifty";
            case 4:
                return "hundred";
            case 5:
                return "four";
            case 6:
                return "4hundred";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
