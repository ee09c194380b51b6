/*
 * Identifies a user, with an optional ProfileType, for the profile, gallery, like, block and club
 * member routes. userId is always required. type may be null, either when passed as null or when
 * the flag form of the constructor masks it out.
 */
package org.pelrirel.balootmasters.profile.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ProfileRequest implements BaseRequest {
    public final String userId;
    public final ProfileType type;

    // Defaults constructor: bit 2 of x leaves the type empty
    public ProfileRequest(final String userId, final ProfileType type, final int x) {
        super();
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        // Example: x = 2 or x = 3 stores null whatever type was given, and x = 0 or x = 1 keeps
        // the given type.
        this.type = (x & 2) != 0 ? null : type;
    }

    /**
     * Single-argument form for calls that need only the user, leaving type null.
     */
    public ProfileRequest(final String userId) {
        this(userId, null);
    }

    public ProfileRequest(final String userId,
                          final ProfileType type) {
        super();
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.type = type;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileRequest)) return false;

        final ProfileRequest request = (ProfileRequest) other;

        if (!Intrinsics.areEqual(this.userId, request.userId)) return false;
        // type is compared by reference, so two requests that both have a null type count as
        // equal.
        return this.type == request.type;
    }

    @Override
    public int hashCode() {
        // A null type adds 0, so a request without a type hashes to userId.hashCode() * 31.
        return (this.userId.hashCode() * 31)
                + (this.type == null ? 0 : this.type.hashCode());
    }

    @Override
    public String toString() {
        return "ProfileRequest(userId=" + this.userId + ", type=" + this.type + ')';
    }
}
