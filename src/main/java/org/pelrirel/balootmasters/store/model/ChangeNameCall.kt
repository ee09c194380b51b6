package org.pelrirel.balootmasters.store.model

import org.pelrirel.balootmasters.store.service.StoreService

/**
 * Call body that requests renaming the user to name.
 */
class ChangeNameCall(
    private val name: String
) : Function1<StoreService, Any> {
    override fun invoke(service: StoreService): Any {
        return service.changeName(ChangeUsernameRequest(name))
    }
}
