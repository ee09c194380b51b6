/*
 * Holds the login credentials with the device id, the language and optional partner parameters.
 * password, deviceId and lang are required. username and partner may be null. equals, hashCode and
 * toString all cover the five fields in the same order, so a new field must be added to all three.
 */
package org.pelrirel.balootmasters.login.mainlogin.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class LoginRequest implements BaseRequest {

    public final String password;

    public final String username;

    public final String deviceId;

    public final String lang;

    public final PartnerParams partner;

    public LoginRequest(
            String password,
            String username,
            String deviceId,
            String lang,
            PartnerParams partner
    ) {

        // username is not checked here, unlike in RegisterRequest, so a login may carry a null
        // username.
        Intrinsics.checkNotNullParameter(password, "password");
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
        if (!(o instanceof LoginRequest)) return false;

        LoginRequest that = (LoginRequest) o;

        // areEqual treats two nulls as equal, so two requests that both lack a username still
        // compare equal.
        if (!Intrinsics.areEqual(password, that.password)) return false;
        if (!Intrinsics.areEqual(username, that.username)) return false;
        if (!Intrinsics.areEqual(deviceId, that.deviceId)) return false;
        if (!Intrinsics.areEqual(lang, that.lang)) return false;
        if (!Intrinsics.areEqual(partner, that.partner))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = password.hashCode();
        // A null username adds 0 at this step. For example, with password hash p and no username,
        // the result so far is 31 * p.
        result = 31 * result + (username != null ? username.hashCode() : 0);
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + lang.hashCode();
        // The full formula is ((((p * 31 + u) * 31 + d) * 31 + l) * 31 + partner). A null partner
        // adds 0, which matches areEqual treating two null partners as equal.
        result = 31 * result + (partner != null ? partner.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoginRequest(");
        sb.append("password=").append(password).append(", ");
        sb.append("username=").append(username).append(", ");
        sb.append("deviceId=").append(deviceId).append(", ");
        sb.append("lang=").append(lang).append(", ");
        sb.append("partner=").append(partner).append(')');
        return sb.toString();
    }
}
