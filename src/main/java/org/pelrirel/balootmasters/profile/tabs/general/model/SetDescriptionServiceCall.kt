/*
 * Function object that, given a ProfileService, wraps the text in a Description, calls
 * setDescription with it and returns its result.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import kotlin.jvm.internal.Lambda
import org.pelrirel.balootmasters.profile.model.Description
import org.pelrirel.balootmasters.profile.service.ProfileService

class SetDescriptionServiceCall(val description: String) : Lambda<Any?>(1), (ProfileService) -> Any? {
    override fun invoke(service: ProfileService): Any? {
        return service.setDescription(Description(description))
    }
}
