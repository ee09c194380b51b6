/*
 * Stateless singleton that asks GiftsService for the gift list and takes no arguments.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService

object LoadGiftsCall : (GiftsService) -> Any? {

    override fun invoke(service: GiftsService) = service
            .loadGifts()
}
