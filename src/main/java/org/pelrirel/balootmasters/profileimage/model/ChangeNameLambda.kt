/*
 * Wraps a username change as a StoreService call, so the name is captured now and sent only when
 * invoked.
 */
package org.pelrirel.balootmasters.profileimage.model

import org.pelrirel.balootmasters.store.model.ChangeUsernameRequest
import org.pelrirel.balootmasters.store.service.StoreService

class ChangeNameLambda(val name: String) : (StoreService) -> Any? {

            override fun invoke(service: StoreService): Any? {
                // The returned value is whatever changeName gives back.
                return service.changeName(ChangeUsernameRequest(name))
            }
        }
