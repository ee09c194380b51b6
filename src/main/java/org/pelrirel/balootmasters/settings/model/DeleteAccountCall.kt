/*
 * Stateless call that asks SettingsService to delete the account; SettingsVM launches it.
 */
package org.pelrirel.balootmasters.settings.model

import org.pelrirel.balootmasters.settings.service.SettingsService

object DeleteAccountCall : (SettingsService) -> Any? {
    override fun invoke(service: SettingsService) = service.deleteAccount()
}
