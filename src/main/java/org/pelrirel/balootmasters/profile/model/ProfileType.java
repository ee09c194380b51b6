/*
 * Profile request kind that Gson writes as the string "1" or "2".
 */
package org.pelrirel.balootmasters.profile.model;

import com.google.gson.annotations.SerializedName;

public enum ProfileType {
    @SerializedName("1")
    Full,
    @SerializedName("2")
    Chat
}
