/*
 * Wraps a skin purchase as a call that sends the tab and item id to StoreService.buySkinItem and
 * returns its StoreModel result.
 */
package org.pelrirel.balootmasters.store.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.store.service.StoreService

class BuySkinItemCall(
    private val tab: Int,
    private val itemId: Int
) : Function1<StoreService, ApiResult<StoreModel>> {
    override fun invoke(service: StoreService): ApiResult<StoreModel> {
        return service.buySkinItem(BuySkinRequest(tab, itemId))
    }
}
