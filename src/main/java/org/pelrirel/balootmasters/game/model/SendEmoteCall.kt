/*
 * Sends an emote id with the sender's seat order to GameService; GameFragmentVM passes the bottom
 * seat's order.
 */
package org.pelrirel.balootmasters.game.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.game.service.GameService

class SendEmoteCall(
    private val senderOrder: Int,
    private val emoteId: Int
) : (GameService) -> ApiResult<SentEmoteResponse> {

    override fun invoke(service: GameService) =
        service.sendEmote(SendEmoteRequest(senderOrder, emoteId))
}
