/*
 * Round kinds; Gson maps each one to the fixed name in its annotation rather than its ordinal.
 */
package org.pelrirel.balootmasters.common.model;

import com.google.gson.annotations.SerializedName;

public enum RoundType {
    @SerializedName("1") FIRST,
    @SerializedName("2") SECOND,
    @SerializedName("100") FINAL
}
