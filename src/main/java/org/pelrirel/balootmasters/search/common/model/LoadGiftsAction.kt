/*
 * Stateless singleton action that calls GiftsService.loadGifts; it needs no arguments, so one
 * instance serves every launch.
 */
package org.pelrirel.balootmasters.search.common.model

import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService

object LoadGiftsAction : (GiftsService) -> Any? {

    override fun invoke(service: GiftsService): Any? {
        return service.loadGifts()
    }
}
