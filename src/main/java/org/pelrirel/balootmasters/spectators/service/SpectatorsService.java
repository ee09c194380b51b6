/*
 * Declares the spectator endpoints: loading a page of rooms to watch, joining one room as a
 * spectator and leaving it. Joining and leaving both take a RoomSpectateRequest naming the room,
 * and each call returns an ApiResult of its own model type.
 */
package org.pelrirel.balootmasters.spectators.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.game.model.LeaveResponse;
import org.pelrirel.balootmasters.game.model.SpectateGameState;
import org.pelrirel.balootmasters.service.comunication.BaseService;
import org.pelrirel.balootmasters.spectators.model.RoomSpectateRequest;
import org.pelrirel.balootmasters.spectators.model.SpectatorsModel;
import org.pelrirel.balootmasters.spectators.model.SpectatorsRequest;

public interface SpectatorsService extends BaseService {

    /**
     * Page numbering starts at 1, not 0; the SpectatorsRequest mask constructor uses the same
     * value as its page default.
     */
    int FIRST_PAGE = 1;

    /**
     * Loads a page of rooms that can be spectated.
     */
    @Route("/spectator/load")
    ApiResult<SpectatorsModel> loadSpectators(SpectatorsRequest requestModel);

    /**
     * Returns the room's game state for a spectator, not a plain acknowledgement.
     */
    @Route("/spectator/spectate")
    ApiResult<SpectateGameState> spectate(RoomSpectateRequest requestModel);

    @Route("/spectator/leave")
    ApiResult<LeaveResponse> leave(RoomSpectateRequest requestModel);

    /**
     * Holds no members; the single shared instance below is its only object.
     */
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
