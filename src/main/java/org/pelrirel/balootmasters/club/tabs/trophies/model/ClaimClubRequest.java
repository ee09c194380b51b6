package org.pelrirel.balootmasters.club.tabs.trophies.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

/**
 * Request body that carries only the id of the club trophy to claim.
 */
public final class ClaimClubRequest implements BaseRequest {

    public final int trophyId;

    public ClaimClubRequest(int trophyId) {
        this.trophyId = trophyId;
    }
}
