/*
 * Stateless call that fetches settings as ApiResult<SettingsModel>; SettingsVM runs it through
 * NetworkManager.call.
 */
package org.pelrirel.balootmasters.settings.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.settings.service.SettingsService

object LoadSettingsCall : (SettingsService) -> ApiResult<SettingsModel> {
    override fun invoke(service: SettingsService) = service.loadSettings()
}
