/*
 * Request body carrying one nullable club id, cId, with value-based equality, a matching hash and
 * a readable string form, so two requests for the same id compare equal.
 */
package org.pelrirel.balootmasters.club.tabs.trophies.model;

import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ClubTrophiesRequest implements BaseRequest {

    public final Integer cId;

    public ClubTrophiesRequest(Integer cId) {
        this.cId = cId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClubTrophiesRequest ))return false;
        final ClubTrophiesRequest request = (ClubTrophiesRequest ) o;
        if (!Intrinsics.areEqual(this.cId, request.cId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null cId hashes to 0, consistent with equals, where Intrinsics.areEqual treats two
        // nulls as equal.
        return cId == null ? 0 : cId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.newBuilderFromString("ClubTrophiesRequest(cId=");
        sb.append(cId);
        sb.append(')');
        return sb.toString();
    }
}
