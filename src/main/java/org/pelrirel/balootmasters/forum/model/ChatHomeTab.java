package org.pelrirel.balootmasters.forum.model;

import h.c.c.y.b;

/**
 * Each constant's annotation string matches its numeric value.
 */
public enum ChatHomeTab {
    @b("1")
    Forum(1),
    @b("2")
    Private(2),
    @b("3")
    Global(3);

    public final int value;

    ChatHomeTab(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
