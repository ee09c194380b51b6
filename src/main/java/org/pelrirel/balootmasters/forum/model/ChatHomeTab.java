/*
 * Three chat tabs numbered 1 to 3. Gson reads and writes them as those numbers in string form, and
 * value holds the same number.
 */
package org.pelrirel.balootmasters.forum.model;

import com.google.gson.annotations.SerializedName;

public enum ChatHomeTab {
    @SerializedName("1")
    Forum(1),
    @SerializedName("2")
    Private(2),
    @SerializedName("3")
    Global(3);

    public final int value;

    ChatHomeTab(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
