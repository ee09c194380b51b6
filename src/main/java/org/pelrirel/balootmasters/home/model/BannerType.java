/*
 * Banner kinds that Gson maps from their annotated codes, which run from 1 to 5 plus 100 for
 * NoAction.
 */
package org.pelrirel.balootmasters.home.model;

import com.google.gson.annotations.SerializedName;

public enum BannerType {
    @SerializedName("1")
    DailyReward,
    @SerializedName("2")
    PromoFastBuy,
    @SerializedName("3")
    InGameNavigation,
    @SerializedName("4")
    OpenURL,
    @SerializedName("5")
    OpenRating,

    @SerializedName("100")
    NoAction
}
