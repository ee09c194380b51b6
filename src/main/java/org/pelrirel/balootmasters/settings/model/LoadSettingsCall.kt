package org.pelrirel.balootmasters.settings.model

import org.pelrirel.balootmasters.settings.service.SettingsService

/**
 * Has no state, so one shared object serves every load.
 */
object LoadSettingsCall : (SettingsService) -> Any? {
    override fun invoke(service: SettingsService) = service.loadSettings()
}
