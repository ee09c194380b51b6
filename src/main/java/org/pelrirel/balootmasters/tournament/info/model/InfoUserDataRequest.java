/*
 * Request body pairing a league id with the user's data; the constructor rejects a null userInfo,
 * and equals, hashCode and toString all use both fields.
 */
package org.pelrirel.balootmasters.tournament.info.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class InfoUserDataRequest implements BaseRequest {

    public final int leagueId;

    public final UserInfo userInfo;

    public InfoUserDataRequest(int leagueId, UserInfo userInfo) {
        // Throws at construction on a null userInfo, so equals and hashCode can use the field
        // without their own null check.
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.leagueId = leagueId;
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof InfoUserDataRequest))
            return false;
        InfoUserDataRequest infoUserDataRequest = (InfoUserDataRequest) other;
        if (leagueId != infoUserDataRequest.leagueId)
            return false;
        if (!Intrinsics.areEqual(userInfo, infoUserDataRequest.userInfo))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields consistently with equals; for leagueId 2 and a userInfo hash of 10
        // the result is 10 + 2 * 31 = 72.
        return userInfo.hashCode() + leagueId * 31;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("InfoUserDataRequest(leagueId=");
        stringBuilder.append(leagueId);
        stringBuilder.append(", userInfo=");
        stringBuilder.append(userInfo);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
