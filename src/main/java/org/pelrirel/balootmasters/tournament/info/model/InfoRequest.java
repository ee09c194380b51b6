/*
 * Request body carrying a single league id, with value equality so two requests for the same
 * league compare equal and hash alike.
 */
package org.pelrirel.balootmasters.tournament.info.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class InfoRequest implements BaseRequest {

    public final int leagueId;

    public InfoRequest(int leagueId) {
        this.leagueId = leagueId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof InfoRequest))
            return false;
        InfoRequest infoRequest = (InfoRequest) other;
        return leagueId == infoRequest.leagueId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which matches equals because equals compares only leagueId.
        return leagueId;
    }

    @Override
    public String toString() {
        return "InfoRequest(leagueId=" + leagueId + ')';
    }
}
