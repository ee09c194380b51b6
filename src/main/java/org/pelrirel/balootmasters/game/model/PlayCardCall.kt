/*
 * Sends the chosen card together with any declarations picked in GameManager, and clears that
 * selection while the request is built, so the declarations go with one play only.
 */
package org.pelrirel.balootmasters.game.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.game.service.GameService

class PlayCardCall(private val cardType: CardType) : (GameService) -> ApiResult<SuccessModel> {

    override fun invoke(service: GameService) = service.playCard(
        PlayCardRequest(
            cardType,
            GameManager.selectedDeclarations.also {
                GameManager.selectedDeclarations = null
            }
        )
    )
}
