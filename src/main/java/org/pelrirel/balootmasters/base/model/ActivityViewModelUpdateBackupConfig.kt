/*
 * Builds the same request as the primary config call from current Config values but sends it
 * through ConfigService.loadConfig2, which configCompletion uses as its one fallback.
 */
package org.pelrirel.balootmasters.base.model

import app.network.api.ApiResult

import org.pelrirel.balootmasters.service.ConfigRequest
import org.pelrirel.balootmasters.service.ConfigResponse
import org.pelrirel.balootmasters.service.ConfigService
import org.pelrirel.balootmasters.util.Config

class ActivityViewModelUpdateBackupConfig(): (ConfigService) -> ApiResult<ConfigResponse> {
  override fun invoke(p1: ConfigService): ApiResult<ConfigResponse> =
    p1.loadConfig2(
      ConfigRequest(
        Config.configuration.serverType,
        "android",
        Config.serverUrl,
        1.22
      )
    )
  companion object {
    // This is the shared instance that configCompletion passes to NetworkManager after the primary
    // request fails.
    val loadBackupConfigAction = ActivityViewModelUpdateBackupConfig()
  }

}
