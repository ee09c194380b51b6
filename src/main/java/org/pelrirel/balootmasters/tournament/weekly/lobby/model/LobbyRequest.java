/*
 * Request body naming the league whose active lobby is loaded, compared by league id alone so
 * equal ids give equal requests and equal hashes.
 */
package org.pelrirel.balootmasters.tournament.weekly.lobby.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class LobbyRequest implements BaseRequest {

    public final int leagueId;

    public LobbyRequest(int leagueId) {
        this.leagueId = leagueId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LobbyRequest)) {
            return false;
        }
        return leagueId == ((LobbyRequest) obj).leagueId;
    }

    @Override
    public int hashCode() {
        // Returning the id as the hash keeps it consistent with equals.
        return leagueId;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("LobbyRequest(leagueId=");
        stringBuilder.append(leagueId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
