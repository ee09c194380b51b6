/*
 * Immutable request payload that reports how long a load took, whether it was the first open, and
 * the device brand, model, OS version and network type. The constructor rejects null for each of
 * the four strings. equals, hashCode and toString all cover the same six fields, so two requests
 * with equal values compare and hash alike. Only networkType carries an explicit Gson name.
 */
package org.pelrirel.balootmasters.forum.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class SendLoadStatisticsRequest implements BaseRequest {
    public final long timeToLoad;
    public final boolean firstOpen;

    public final String brand;
    public final String model;
    public final String OS_version;
    /**
     * Gson writes and reads this field under the JSON key network_type instead of its Java name.
     */
    @SerializedName("network_type")
    public final String networkType;

    /**
     * checkNotNullParameter throws at once when any string argument is null, so every string field
     * is non-null afterwards; the two primitives need no check.
     */
    public SendLoadStatisticsRequest(long timeToLoad, boolean firstOpen, String brand, String model, String OSVersion, String networkType) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(model, "model");
        // The name passed here is only the label that appears in the exception message when
        // OSVersion is null.
        Intrinsics.checkNotNullParameter(OSVersion, "OS_version");
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        this.timeToLoad = timeToLoad;
        this.firstOpen = firstOpen;
        this.brand = brand;
        this.model = model;
        this.OS_version = OSVersion;
        this.networkType = networkType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SendLoadStatisticsRequest)) {
            return false;
        }
        SendLoadStatisticsRequest request = (SendLoadStatisticsRequest) object;
        // Compares all six fields, so instances built from equal values are equal even though they
        // are distinct objects.
        return this.timeToLoad == request.timeToLoad && this.firstOpen == request.firstOpen && Intrinsics.areEqual(this.brand, request.brand) && Intrinsics.areEqual(this.model, request.model) && Intrinsics.areEqual(this.OS_version, request.OS_version) && Intrinsics.areEqual(this.networkType, request.networkType);
    }

    @Override
    public int hashCode() {
        int timeHash = Long.hashCode(this.timeToLoad);
        boolean firstOpenFlag = this.firstOpen;
        // Folds the fields in declaration order with the usual multiplier 31, and the boolean
        // counts as 1 or 0. The string hashCode calls cannot hit null because the constructor
        // forbids it.
        return (((((timeHash * 31 + (firstOpenFlag ? 1 : 0)) * 31 + this.brand.hashCode()) * 31 + this.model.hashCode()) * 31 + this.OS_version.hashCode()) * 31) + this.networkType.hashCode();
    }

    @Override
    public String toString() {
        return "SendLoadStatisticsRequest(timeToLoad=" + this.timeToLoad + ", firstOpen=" + this.firstOpen + ", brand=" + this.brand + ", model=" + this.model + ", OS_version=" + this.OS_version + ", networkType=" + this.networkType + ')';
    }
}
