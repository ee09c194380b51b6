package org.pelrirel.balootmasters.login.mainlogin.model;

import h.c.c.y.b;

public enum LoginType {
    @b("1")
    Facebook(1),

    @b("3")
    PhoneNumber(3),

    @b("4")
    GooglePlayGames(4),

    @b("5")
    Google(5),

    @b("100")
    Guest(100);

    /**
     * In every constant, value equals the number in its annotation string. Keep the two equal when
     * adding a constant.
     */
    public final int value;

    LoginType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
