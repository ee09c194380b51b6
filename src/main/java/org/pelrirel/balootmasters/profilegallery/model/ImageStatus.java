/*
 * Gallery image states keyed by the string codes "1" to "4" that Gson uses in JSON.
 */
package org.pelrirel.balootmasters.profilegallery.model;

import com.google.gson.annotations.SerializedName;

public enum ImageStatus {
    @SerializedName("1")
    Waiting,
    @SerializedName("2")
    Processed,
    @SerializedName("3")
    Rejected,
    @SerializedName("4")
    VipRestricted
}
