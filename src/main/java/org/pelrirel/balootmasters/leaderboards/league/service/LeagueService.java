/*
 * Declares the single league call: a LeagueRequest is posted to /leaderboard/load, and the reply
 * is a LeagueModel wrapped in ApiResult.
 */
package org.pelrirel.balootmasters.leaderboards.league.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.leaderboards.league.model.LeagueModel;
import org.pelrirel.balootmasters.leaderboards.league.model.LeagueRequest;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface LeagueService extends BaseService {

    @Route("/leaderboard/load")
    ApiResult<LeagueModel> loadLeague(LeagueRequest request);
}
