/*
 * Request body naming a club by cId, optionally with a notification id, with equals, hashCode and
 * toString working by value over both fields.
 */
package org.pelrirel.balootmasters.club.model;

import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ClubRequest implements BaseRequest {
    public final int cId;
    public final Integer notificationId;

    public ClubRequest(int cId, Integer notificationId) {
        this.cId = cId;
        this.notificationId = notificationId;
    }

    /**
     * Delegates to the two-argument constructor with a null notificationId.
     */
    public ClubRequest(int cId) {
        this(cId, null);
    }

    // Default-arguments constructor: bit 2 of the mask leaves notificationId null
    public ClubRequest(int cId, Integer notificationId, int mask) {
        this.cId = cId;
        // Only bit 2 is tested, so mask 2 or 3 gives null while mask 0 or 1 keeps the value passed
        // in.
        this.notificationId = (mask & 2) != 0 ? null : notificationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClubRequest)) {
            return false;
        }
        ClubRequest request = (ClubRequest) o;
        if (cId != request.cId) {
            return false;
        }
        if (!Intrinsics.areEqual(notificationId, request.notificationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * cId plus the notification id hash, or 0 when it is null; cId 5 with no
        // notification id hashes to 155.
        int result = cId * 31;
        Integer notificationId = this.notificationId;
        return result + (notificationId == null ? 0 : notificationId.hashCode());
    }

    @Override
    public String toString() {
        return AppUtils.newBuilderFromString("ClubRequest(cId=").append(cId).append(", notificationId=")
                .append(notificationId).append(')').toString();
    }
}
