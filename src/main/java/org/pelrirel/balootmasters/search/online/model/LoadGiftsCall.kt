/*
 * A single stateless function object that asks a GiftsService to load gifts.
 */
package org.pelrirel.balootmasters.search.online.model

import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService

object LoadGiftsCall: (GiftsService) -> Any?{
    override fun invoke(it: GiftsService) = it.loadGifts()

}
