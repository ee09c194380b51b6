/*
 * Banner subtypes that Gson maps from the numeric strings in their annotations, not from
 * declaration order.
 */
package org.pelrirel.balootmasters.home.model;

import com.google.gson.annotations.SerializedName;

public enum  BannerSubType {
    @SerializedName("1")
    OpenVIPShop,
    @SerializedName("2")
    OpenDiamondsShop,
    @SerializedName("3")
    OpenTournament,

    /**
     * No constant has code 4 or 5. From here on the ordinals no longer match the codes: this
     * constant has ordinal 3 but code 6.
     */
    @SerializedName("6")
    OpenDiamondsDonateShop,
    @SerializedName("7")
    OpenVIPDonateShop,
    @SerializedName("8")
    OpenPromoCode,
    @SerializedName("9")
    OpenLeagues,
    @SerializedName("10")
    OpenRankings,
    @SerializedName("11")
    OpenTrophiesGame,
    @SerializedName("12")
    OpenTrophiesSocial,
    @SerializedName("13")
    OpenTrophiesMisc,
    @SerializedName("14")
    OpenClubs,
    @SerializedName("15")
    OpenSettings,
}
