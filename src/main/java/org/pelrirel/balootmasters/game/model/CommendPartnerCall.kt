/*
 * Wraps commending the partner in one room as a function that calls GameService with that room id.
 */
package org.pelrirel.balootmasters.game.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.game.service.GameService

class CommendPartnerCall(private val roomId: String) : (GameService) -> ApiResult<SuccessModel> {
    override fun invoke(service: GameService) = service.commendPartner(CommendPartnerRequest(roomId))
}
