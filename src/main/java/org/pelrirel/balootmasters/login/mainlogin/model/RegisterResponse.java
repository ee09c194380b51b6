/*
 * Carries the registration result: the new user id, the user object and the login type. userId and
 * user are fixed at construction. type can be replaced later through setType, and any replacement
 * is also checked for null.
 */
package org.pelrirel.balootmasters.login.mainlogin.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class RegisterResponse extends BaseModel {
    public final String userId;

    public final User user;

    public LoginType type;

    public RegisterResponse(String userId, User user, LoginType type) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(type, "type");
        this.userId = userId;
        this.user = user;
        this.type = type;
    }

    public final LoginType getType() {
        return this.type;
    }

    public final void setType(LoginType type) {
        // The setter keeps the same non-null rule as the constructor, so type is never null on any
        // instance.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final User getUser() {
        return this.user;
    }

    public final String getUserId() {
        return this.userId;
    }
}
