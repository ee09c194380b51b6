/*
 * Maps each ranking tab to its server route, with one typed RankingModel subclass per response.
 * None of the calls takes a request object.
 */
package org.pelrirel.balootmasters.leaderboards.ranking.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.leaderboards.ranking.model.RankingModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface RankingService extends BaseService {

    @Route("/ranking/loadExp")
    ApiResult<RankingModel.ScoreTab> loadScoreLeaderboard();

    @Route("/ranking/loadGameTokens")
    ApiResult<RankingModel.TokensTab> loadTokens();

    @Route("/ranking/loadLikes")
    ApiResult<RankingModel.LikesTab> loadLikesLeaderboard();

    /**
     * loadVipLeaderboard and loadDiamondsLeaderboard both answer with DiamondsTab. Only the route
     * tells the two results apart.
     */
    @Route("/ranking/loadVipRank")
    ApiResult<RankingModel.DiamondsTab> loadVipLeaderboard();

    @Route("/ranking/loadChips")
    ApiResult<RankingModel.DiamondsTab> loadDiamondsLeaderboard();
}
