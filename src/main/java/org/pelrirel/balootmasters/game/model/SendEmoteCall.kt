package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.game.service.GameService

/**
 * Sends emote emoteId on behalf of the player at senderOrder.
 */
class SendEmoteCall(
    private val senderOrder: Int,
    private val emoteId: Int
) : (GameService) -> Any? {

    override fun invoke(service: GameService) =
        service.sendEmote(SendEmoteRequest(senderOrder, emoteId))
}
