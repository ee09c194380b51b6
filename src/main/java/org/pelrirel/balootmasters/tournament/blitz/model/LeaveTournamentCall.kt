/*
 * Function object passed to NetworkManager.call that sends the leave request through
 * TournamentService.
 */
package org.pelrirel.balootmasters.tournament.blitz.model

import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.tournament.service.TournamentService
import app.network.api.ApiResult

object LeaveTournamentCall : (TournamentService) -> ApiResult<BaseModel> {
    override fun invoke(service: TournamentService) = service.leaveTournament()
}
