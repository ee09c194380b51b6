/*
 * Sends a gift with the given gift id and a false flag to the view model's recipientId, which is
 * read when the call is invoked.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.dialogs.gifts.model.SendGiftRequest
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService

class SendGiftCall(
        private val viewModel: NotificationsViewModel,
        private val giftId: Int
) : (GiftsService) -> Any? {

    override fun invoke(service: GiftsService) = service
            .sendGifts(SendGiftRequest(false, viewModel.recipientId, giftId))
}
