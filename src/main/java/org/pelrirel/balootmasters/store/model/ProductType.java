/*
 * Product kinds with the codes Gson uses when serializing; the codes are not contiguous, so
 * ordinal() cannot stand in for a code.
 */
package org.pelrirel.balootmasters.store.model;

import com.google.gson.annotations.SerializedName;

public enum ProductType {
    @SerializedName("1")
    Chips,
    @SerializedName("2")
    Vip,
    @SerializedName("3")
    Name,
    @SerializedName("5")
    Ruby,
    @SerializedName("6")
    Purchase,
    /**
     * Each donate variant carries its base code plus ten: 1 becomes 11, 2 becomes 12 and 5 becomes
     * 15.
     */
    @SerializedName("11")
    ChipsDonate,
    @SerializedName("12")
    VipDonate,
    @SerializedName("15")
    RubyDonate,
    @SerializedName("20")
    VipSubscription,
    @SerializedName("25")
    FamePoints;


    ProductType() {
    }
}
