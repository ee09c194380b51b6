package org.pelrirel.balootmasters.tournament.blitz.model

import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.tournament.service.TournamentService
import retrofit2.Call

/**
 * Shared stateless object that builds the leave request from a service.
 */
object LeaveTournamentCall : (TournamentService) -> Call<BaseModel> {
    override fun invoke(service: TournamentService) = service.leaveTournament()
}
