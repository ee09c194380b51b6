/*
 * Immutable request body with a name, phone, email and league id, which HomeService.saveUserData
 * sends. The constructor runs the Kotlin null check on each of the three strings and throws before
 * any field is assigned. That check is what lets hashCode call hashCode on those strings directly.
 * Equality compares every field, with strings compared by value through Intrinsics.areEqual.
 */
package org.pelrirel.balootmasters.home.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class CollectUserDataRequest implements BaseRequest {

    public final String name;

    public final String phone;

    public final String email;

    public final int leagueId;

    public CollectUserDataRequest(String name,
                           String phone,
                           String email,
                           int leagueId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.leagueId = leagueId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectUserDataRequest)) return false;

        CollectUserDataRequest that = (CollectUserDataRequest) o;

        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.phone, that.phone)) return false;
        if (!Intrinsics.areEqual(this.email, that.email)) return false;
        return leagueId == that.leagueId;
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order with multiplier 31. Any int overflow along
        // the way wraps around, as Java int arithmetic does.
        int result = name.hashCode();
        result = 31 * result + phone.hashCode();
        result = 31 * result + email.hashCode();
        result = 31 * result + leagueId;
        return result;
    }

    @Override
    public String toString() {
        // Phone and email are printed in full, so any log of an instance contains them.
        return "CollectUserDataRequest(" +
                "name=" + name +
                ", phone=" + phone +
                ", email=" + email +
                ", leagueId=" + leagueId +
                ')';
    }
}
