/*
 * Request body for the /user/donate route that pairs a pack id with a toUserId. Two requests are
 * equal only when both fields match.
 */
package org.pelrirel.balootmasters.profile.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class DonateRequest implements BaseRequest {
    public final int packId;
    public final String toUserId;

    public DonateRequest(final int packId, final String toUserId) {
        // Only toUserId needs a null check, because the int packId cannot be null.
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        this.packId = packId;
        this.toUserId = toUserId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof DonateRequest)) return false;

        final DonateRequest request = (DonateRequest) o;

        if (this.packId != request.packId) return false;
        return Intrinsics.areEqual(this.toUserId, request.toUserId);
    }

    @Override
    public int hashCode() {
        // Example: packId 2 with a toUserId whose hash is 10 gives 2*31+10 = 72, so swapped values
        // usually hash differently.
        return (this.packId * 31)
                + this.toUserId.hashCode();
    }

    @Override
    public String toString() {
        return "DonateRequest(packId=" + this.packId + ", toUserId=" + this.toUserId + ')';
    }
}
