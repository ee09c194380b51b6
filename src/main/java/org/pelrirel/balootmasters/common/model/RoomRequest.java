/*
 * Immutable request naming a non-null room type and an optional league id, with equality, hashing
 * and the text form over both fields.
 */
package org.pelrirel.balootmasters.common.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class RoomRequest implements BaseRequest {

    public final RoomType type;

    public final Integer leagueId;

    public RoomRequest(RoomType type, Integer leagueId) {
        // Only type is checked, because leagueId is allowed to be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.leagueId = leagueId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoomRequest)) return false;

        RoomRequest roomRequest = (RoomRequest) other;
        // RoomType is an enum, so comparing references is enough for equality.
        if (this.type != roomRequest.type) return false;
        if (!Intrinsics.areEqual(this.leagueId, roomRequest.leagueId)) return false;
        return true;
    }

    public int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        Integer leagueId = this.leagueId;
        // The hash is 31 times the type hash plus the league hash, and a null league adds 0. An
        // enum's hashCode is identity-based, so this value can differ between processes.
        return hashCode + (leagueId == null ? 0 : leagueId.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RoomRequest(type=");
        sb.append(this.type);
        sb.append(", leagueId=");
        sb.append(this.leagueId);
        sb.append(')');
        return sb.toString();
    }
}
