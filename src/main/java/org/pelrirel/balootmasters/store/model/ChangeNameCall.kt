/*
 * Wraps a username change as a call that sends the new name to StoreService.changeName and returns
 * its response unchanged.
 */
package org.pelrirel.balootmasters.store.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.store.service.StoreService

class ChangeNameCall(
    private val name: String
) : Function1<StoreService, ApiResult<ChangeUsernameResponse>> {
    override fun invoke(service: StoreService): ApiResult<ChangeUsernameResponse> {
        return service.changeName(ChangeUsernameRequest(name))
    }
}
