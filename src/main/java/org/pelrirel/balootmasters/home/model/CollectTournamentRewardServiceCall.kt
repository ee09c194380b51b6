/*
 * Sends the league id, wrapped in an InfoRequest, to TournamentService.collectTournamentReward;
 * HomeViewModel.collectTournamentReward pairs this call with CollectTournamentRewardResultHandler,
 * which reloads home on success.
 */
package org.pelrirel.balootmasters.home.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.tournament.info.model.InfoRequest
import org.pelrirel.balootmasters.tournament.service.TournamentService

class CollectTournamentRewardServiceCall(private val leagueId: Int) : (TournamentService) -> ApiResult<BaseModel> {
    override fun invoke(p1: TournamentService): ApiResult<BaseModel> {
        return p1.collectTournamentReward(InfoRequest(leagueId))
    }
}
