/*
 * Function object that, given a GiftsService, calls sendGifts with a SendGiftRequest made of a
 * constant false, userId and giftId, and returns its result.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import kotlin.jvm.internal.Lambda
import org.pelrirel.balootmasters.dialogs.gifts.model.SendGiftRequest
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService

class SendGiftServiceCall(val userId: String, val giftId: Int) : Lambda<Any?>(1), (GiftsService) -> Any? {
    override fun invoke(service: GiftsService): Any? {
        return service.sendGifts(SendGiftRequest(false, userId, giftId))
    }
}
