package org.pelrirel.balootmasters.game.model;

import h.c.c.y.b;

/**
 * CardBack comes first, so the four real suits have ordinals 1 to 4.
 */
public enum CardSuit {
    @b("")
    CardBack,
    @b("d")
    Diamonds,
    @b("c")
    Clubs,
    @b("h")
    Hearts,
    @b("s")
    Spades;
}
