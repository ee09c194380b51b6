/*
 * Sends one gift to one user through GiftsService.sendGifts. The SendGiftRequest is built from
 * false, the user id and the gift id.
 */
package org.pelrirel.balootmasters.search.common.model

import org.pelrirel.balootmasters.dialogs.gifts.model.SendGiftRequest
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService

class SendGiftAction(private val userId: String, private val giftId: Int)
    : (GiftsService) -> Any? {

    override fun invoke(service: GiftsService): Any? {
        return service.sendGifts(SendGiftRequest(false, userId, giftId))
    }
}
