/*
 * Requests a split at iosCardId through GameService, wrapped in a CardSplit body.
 */
package org.pelrirel.balootmasters.game.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.game.service.GameService

class SplitCardCall(private val iosCardId: Int) : (GameService) -> ApiResult<SuccessModel> {
    override fun invoke(service: GameService) = service.split(CardSplit(iosCardId))
}
