package org.pelrirel.balootmasters.profile.tabs.trophies.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

/**
 * Request body that carries only the id of the trophy to claim.
 */
public final class ClaimRequest implements BaseRequest {

    public final int trophyId;

    public ClaimRequest(int trophyId) {
        this.trophyId = trophyId;
    }
}
