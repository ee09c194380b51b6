/*
 * Request value carrying a single avatar option string, passed to ProfileImageService.setAvatar;
 * equality and hashing depend only on that string.
 */
package org.pelrirel.balootmasters.profileimage.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class AvatarRequest implements BaseRequest {
    public final String option;

    public AvatarRequest(String _option) {
        this.option = _option;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvatarRequest)) return false;

        AvatarRequest otherAvatarRequest = (AvatarRequest)other;
        if(!Intrinsics.areEqual(option, otherAvatarRequest.option)) return false;
        return true;
    }

    @Override public int hashCode() {
        // A null option hashes to 0, which matches equals treating two null options as equal.
        return ((option == null) ? 0 : option.hashCode());
    }

    @Override
    public String toString() {
        return "AvatarRequest(" + "option=" + option + ')';
    }

}
