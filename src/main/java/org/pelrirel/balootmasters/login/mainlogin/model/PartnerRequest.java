/*
 * Wraps optional partner parameters as a request body. Unlike the login and register requests, it
 * accepts a null partner with no check.
 */
package org.pelrirel.balootmasters.login.mainlogin.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class PartnerRequest implements BaseRequest {

    public final PartnerParams partner;


    public PartnerRequest(PartnerParams partner) {
        this.partner = partner;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PartnerRequest)) return false;

        PartnerRequest that = (PartnerRequest) o;

        // areEqual returns true when both partners are null, so any two empty requests are equal.
        if (!Intrinsics.areEqual(partner, that.partner))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null partner hashes to 0, which keeps the hash consistent with the null-equals-null
        // rule above.
        return partner != null ? partner.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartnerRequest(");
        sb.append("partner=").append(partner).append(')');
        return sb.toString();
    }
}
