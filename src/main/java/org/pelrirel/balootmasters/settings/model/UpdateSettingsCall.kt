/*
 * Sends one setting id and its new boolean value as a SettingUpdateRequest; the reply is typed as
 * ApiResult<SettingsModel>.
 */
package org.pelrirel.balootmasters.settings.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.settings.service.SettingsService

class UpdateSettingsCall(
    private val settingId: Int,
    private val value: Boolean
) : (SettingsService) -> ApiResult<SettingsModel> {
    override fun invoke(service: SettingsService) =
        service.updateSettings(SettingUpdateRequest(settingId, value))

}
