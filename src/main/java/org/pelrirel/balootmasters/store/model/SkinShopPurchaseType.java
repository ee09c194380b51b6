/*
 * Skin shop purchase modes, which Gson serializes as "1" for Buy and "2" for Rent.
 */
package org.pelrirel.balootmasters.store.model;

import com.google.gson.annotations.SerializedName;

public enum SkinShopPurchaseType {
    @SerializedName("1")
    Buy,
    @SerializedName("2")
    Rent;

    SkinShopPurchaseType() {
    }
}
