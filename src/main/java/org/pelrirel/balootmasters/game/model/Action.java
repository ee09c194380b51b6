package org.pelrirel.balootmasters.game.model;

import h.c.c.y.b;

/**
 * Events copy this value unchanged from the event they are built from.
 */
public enum Action {
    @b("1")
    Split,
    @b("2")
    Bid,
    @b("3")
    PlayCard;
}
