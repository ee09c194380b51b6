/*
 * Immutable request body with an int payment provider code and a double version, which
 * HomeService.loadHome sends. Equality and hashing use both fields.
 */
package org.pelrirel.balootmasters.home.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class HomeRequest implements BaseRequest {
    public final int paymentProvider;
    public final double version;

    public HomeRequest(int paymentProvider, double version) {
        this.paymentProvider = paymentProvider;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeRequest)) return false;

        HomeRequest that = (HomeRequest) o;

        // The doubles are boxed, and Intrinsics.areEqual then uses Double.equals. So NaN equals
        // NaN, while 0.0 and -0.0 are unequal, which matches Double.hashCode below.
        return paymentProvider == that.paymentProvider
                && Intrinsics.areEqual((Object) this.version, (Object) that.version);
    }

    @Override
    public int hashCode() {
        int result = paymentProvider;
        result = 31 * result + Double.hashCode(version);
        return result;
    }

    @Override
    public String toString() {
        return "HomeRequest(" +
                "paymentProvider=" + paymentProvider +
                ", version=" + version +
                ')';
    }
}
