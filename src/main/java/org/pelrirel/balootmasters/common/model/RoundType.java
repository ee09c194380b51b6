package org.pelrirel.balootmasters.common.model;

import h.c.c.y.b;

public enum RoundType {
    @b("1") FIRST,
    @b("2") SECOND,
    /**
     * FINAL carries "100" rather than continuing the "1", "2" sequence.
     */
    @b("100") FINAL
}
