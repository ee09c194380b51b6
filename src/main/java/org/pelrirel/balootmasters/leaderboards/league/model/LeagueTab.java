package org.pelrirel.balootmasters.leaderboards.league.model;

import h.c.c.y.b;

/**
 * Each constant carries a fixed string in its annotation. Keep that string with its constant when
 * reordering or adding tabs.
 */
public enum LeagueTab {
    @b("1")
    Current,

    @b("2")
    Friends,

    @b("3")
    All
}
