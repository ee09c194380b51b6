package org.pelrirel.balootmasters.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant carries a fixed string in its SerializedName annotation that does not depend on its position.
 */
public enum CurrencyType {
    @SerializedName("1") DIAMONDS,
    @SerializedName("2") RUBY,
    @SerializedName("3") CASH,
    @SerializedName("4") SPECIAL,
    @SerializedName("5") POINTS,
    @SerializedName("6") PURCHASE,
    @SerializedName("7") TOKENS
}
