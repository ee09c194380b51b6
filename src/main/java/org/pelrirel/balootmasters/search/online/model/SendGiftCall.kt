/*
 * Holds a recipient user id and a gift id and, when invoked with a GiftsService, sends that one
 * gift to that one user.
 */
package org.pelrirel.balootmasters.search.online.model

import org.pelrirel.balootmasters.dialogs.gifts.model.SendGiftRequest
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService

class SendGiftCall(private val userId: String, private val giftId: Int): (GiftsService) -> Any?{
    override fun invoke(it: GiftsService): Any {
        // toAll is always false for gifts sent from here.
        return it.sendGifts(SendGiftRequest(toAll = false, userId = userId, giftId = giftId))
    }

}
