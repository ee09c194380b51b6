/*
 * The four customization kinds, mapped by Gson to the strings "1" to "4" in JSON.
 */
package org.pelrirel.balootmasters.zaldevan.model;

import com.google.gson.annotations.SerializedName;

public enum CustomizationType {
    @SerializedName("1")
    FRAMES,
    @SerializedName("2")
    EMOTES,
    @SerializedName("3")
    GIFTS,
    @SerializedName("4")
    PHRASES;

}
