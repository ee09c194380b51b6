/*
 * Identifies one room by its id for spectate requests, as an immutable value with value-based
 * equality, hashing and toString.
 */
package org.pelrirel.balootmasters.spectators.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class RoomSpectateRequest implements BaseRequest {

    public RoomSpectateRequest(String rId) {
        super();
        // Rejects a null id at construction by throwing, which lets hashCode call rId.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(rId, "rId");
        this.rId = rId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoomSpectateRequest)) return false;

        RoomSpectateRequest request = (RoomSpectateRequest) other;

        if (!Intrinsics.areEqual(rId, request.rId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return rId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RoomSpectateRequest(");
        builder.append("rId=");
        builder.append(rId);
        builder.append(')');
        return builder.toString();
    }

    public final String rId;
}
