/*
 * Wraps equipping a skin as a call to StoreService.equipSkinItem, reusing BuySkinRequest with the
 * same tab and item id.
 */
package org.pelrirel.balootmasters.store.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.store.service.StoreService

class EquipSkinItemCall(
    private val tab: Int,
    private val itemId: Int
) : Function1<StoreService, ApiResult<StoreModel>> {
    override fun invoke(service: StoreService): ApiResult<StoreModel> {
        return service.equipSkinItem(BuySkinRequest(tab, itemId))
    }
}
