/*
 * Single shared function object that calls loadGifts on the given GiftsService and returns its
 * result.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import kotlin.jvm.internal.Lambda
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService

object LoadGiftsCall : Lambda<Any?>(1), (GiftsService) -> Any? {
    override fun invoke(service: GiftsService): Any? {
        return service.loadGifts()
    }
}
