package org.pelrirel.balootmasters.common.model;

import h.c.c.y.b;

/**
 * Each constant carries a fixed string in its b annotation that does not depend on its position.
 */
public enum CurrencyType {
    @b("1") DIAMONDS,
    @b("2") RUBY,
    @b("3") CASH,
    @b("4") SPECIAL,
    @b("5") POINTS,
    @b("6") PURCHASE,
    @b("7") TOKENS
}
