/*
 * Sends a gift to the view model's targetUserId, which is read when the call runs rather than when
 * it is built, so the last loadGifts decides the recipient. toAll is passed alongside it.
 */
package org.pelrirel.balootmasters.game.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel
import org.pelrirel.balootmasters.dialogs.gifts.model.SendGiftRequest
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService

class SendGiftCall(
    private val toAll: Boolean,
    private val viewModel: GameFragmentVM,
    private val giftId: Int
): (GiftsService) -> ApiResult<GiftsModel> {
    override fun invoke(service: GiftsService) =
        service.sendGifts(SendGiftRequest(toAll, viewModel.targetUserId, giftId))
}
