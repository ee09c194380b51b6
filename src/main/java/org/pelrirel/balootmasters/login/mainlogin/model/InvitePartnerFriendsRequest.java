/*
 * Carries the user ids for a partner-friends invite as a request body. equals, hashCode and
 * toString all use the list.
 */
package org.pelrirel.balootmasters.login.mainlogin.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class InvitePartnerFriendsRequest implements BaseRequest {

    public final List<String> userIds;

    public InvitePartnerFriendsRequest(List<String> userIds) {
        // The list must not be null. It is stored as given, so equality and the hash follow
        // whatever it holds at the time of the call.
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        this.userIds = userIds;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InvitePartnerFriendsRequest)) return false;

        InvitePartnerFriendsRequest that = (InvitePartnerFriendsRequest) o;

        // areEqual falls back to List.equals, so two requests match only when they hold the same
        // ids in the same order.
        if (!Intrinsics.areEqual(userIds, that.userIds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return userIds.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InvitePartnerFriendsRequest(");
        sb.append("userIds=").append(userIds).append(')');
        return sb.toString();
    }
}
