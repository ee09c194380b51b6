/*
 * Each login method carries its numeric code twice: as the Gson wire string and as the int value.
 * The two must stay equal. The codes are not contiguous, so the value cannot be used as an array
 * index.
 */
package org.pelrirel.balootmasters.login.mainlogin.model;

import com.google.gson.annotations.SerializedName;

public enum LoginType {
    @SerializedName("1")
    Facebook(1),

    @SerializedName("3")
    PhoneNumber(3),

    @SerializedName("4")
    GooglePlayGames(4),

    @SerializedName("5")
    Google(5),

    @SerializedName("100")
    Guest(100);

    public final int value;

    LoginType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
