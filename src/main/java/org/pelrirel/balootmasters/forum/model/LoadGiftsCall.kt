/*
 * Function object that asks a GiftsService to load gifts and returns the service's result.
 */
package org.pelrirel.balootmasters.forum.model

import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService

class LoadGiftsCall : (GiftsService) -> Any? {

    override fun invoke(service: GiftsService): Any? = service.loadGifts()

}
