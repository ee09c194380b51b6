package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.tournament.info.model.InfoRequest
import org.pelrirel.balootmasters.tournament.service.TournamentService

/**
 * Wraps leagueId in an InfoRequest and returns the tournament service result unchanged.
 */
class CollectTournamentRewardServiceCall(private val leagueId: Int) : (TournamentService) -> Any? {
    override fun invoke(p1: TournamentService): Any? {
        return p1.collectTournamentReward(InfoRequest(leagueId))
    }
}
