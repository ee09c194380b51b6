/*
 * A stateless singleton that calls GameService.playSAWA with no arguments; GameFragmentVM.sawa
 * uses it.
 */
package org.pelrirel.balootmasters.game.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.game.service.GameService

object PlaySawaCall : (GameService) -> ApiResult<SuccessModel> {
    override fun invoke(service: GameService) = service.playSAWA()
}
