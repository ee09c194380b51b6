/*
 * Client platforms; Gson writes iOS as "1" and Android as "2".
 */
package org.pelrirel.balootmasters.store.model;

import com.google.gson.annotations.SerializedName;

public enum Platform {
    @SerializedName("1")
    iOS,
    @SerializedName("2")
    Android;

    Platform() {
    }
}
