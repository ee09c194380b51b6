/*
 * Declares one backend call: sends a ClubRankingRequest to the @Route path /clubs/ranking and
 * returns a ClubRankingModel wrapped in ApiResult.
 */
package org.pelrirel.balootmasters.leaderboards.clubs.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.leaderboards.clubs.model.ClubRankingModel;
import org.pelrirel.balootmasters.leaderboards.clubs.model.ClubRankingRequest;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface ClubRankingsService extends BaseService {

	@Route("/clubs/ranking")
	ApiResult<ClubRankingModel> loadClubRankings(ClubRankingRequest request);
}
