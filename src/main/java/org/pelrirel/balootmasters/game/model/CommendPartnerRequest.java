/*
 * Immutable request carrying one rId string, compared by that string's value.
 */
package org.pelrirel.balootmasters.game.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class CommendPartnerRequest implements BaseRequest {
    public final String rId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual counts two null rId values as equal; otherwise it calls equals on
        // the first value.
        return (obj instanceof CommendPartnerRequest) && Intrinsics.areEqual(this.rId, ((CommendPartnerRequest) obj).rId);
    }

    @Override
    public int hashCode() {
        // Requires a non-null rId, because calling hashCode on a null rId throws
        // NullPointerException.
        return this.rId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CommendPartnerRequest(rId=");
        builder.append(this.rId);
        builder.append(')');
        return builder.toString();
    }

    public CommendPartnerRequest(String rId) {
        this.rId = rId;
    }
}
