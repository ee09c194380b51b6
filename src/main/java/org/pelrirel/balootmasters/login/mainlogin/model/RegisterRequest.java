/*
 * Holds the sign-up data: password, username, device id, language and optional partner parameters.
 * Every field but partner is required and checked at construction. equals, hashCode and toString
 * cover the five fields in one fixed order, and a new field must be added to each.
 */
package org.pelrirel.balootmasters.login.mainlogin.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class RegisterRequest implements BaseRequest {
    public final String password;

    public final String username;

    public final String deviceId;

    public final String lang;

    public final PartnerParams partner;

    public RegisterRequest(
            String password,
            String username,
            String deviceId,
            String lang,
            PartnerParams partner
    ) {

        Intrinsics.checkNotNullParameter(password, "password");
        // Unlike LoginRequest, registration requires a username. This is what lets hashCode call
        // username.hashCode() with no null guard.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.password = password;
        this.username = username;
        this.deviceId = deviceId;
        this.lang = lang;
        this.partner = partner;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegisterRequest)) return false;

        RegisterRequest that = (RegisterRequest) o;

        if (!Intrinsics.areEqual(password, that.password)) return false;
        if (!Intrinsics.areEqual(username, that.username)) return false;
        if (!Intrinsics.areEqual(deviceId, that.deviceId)) return false;
        if (!Intrinsics.areEqual(lang, that.lang)) return false;
        // partner is the only nullable field, so it alone depends on areEqual accepting two nulls
        // as equal.
        if (!Intrinsics.areEqual(partner, that.partner))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = password.hashCode();
        // With password hash p and username hash u, the value so far is 31 * p + u. deviceId, lang
        // and partner are then folded in the same way.
        result = 31 * result + username.hashCode();
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + lang.hashCode();
        result = 31 * result + (partner != null ? partner.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegisterRequest(");
        sb.append("password=").append(password).append(", ");
        sb.append("username=").append(username).append(", ");
        sb.append("deviceId=").append(deviceId).append(", ");
        sb.append("lang=").append(lang).append(", ");
        sb.append("partner=").append(partner).append(')');
        return sb.toString();
    }
}
