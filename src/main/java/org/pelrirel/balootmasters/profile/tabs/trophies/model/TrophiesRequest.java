/*
 * Request value that pairs a trophies tab number with a user id, with value-based equality so two
 * requests with the same tab and id compare and hash alike.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class TrophiesRequest implements BaseRequest {
    public final int tab;
    public final String userId;

    public TrophiesRequest(int tab, String userId) {
        this.tab = tab;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrophiesRequest)) return false;

        TrophiesRequest otherTrophiesRequest = (TrophiesRequest)other;
        if(tab != otherTrophiesRequest.tab) return false;
        if(!Intrinsics.areEqual(userId, otherTrophiesRequest.userId)) return false;
        return true;
    }

    /**
     * Computed as tab*31 plus the user id's hash, with a null id counting as 0; for example tab 2
     * with a null id gives 62.
     */
    @Override public int hashCode() {
        int result = tab * 31;
      result = result + ((userId == null) ? 0 : userId.hashCode());
      return result;
  }
    @Override
    public String toString() {
        return "TrophiesRequest(" + "tab=" + tab + ", " + "userId=" + userId + ')';
    }

}
