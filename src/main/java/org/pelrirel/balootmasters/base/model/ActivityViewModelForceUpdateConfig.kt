/*
 * Builds the primary config request from the current Config values and sends it through
 * ConfigService.loadConfig.
 */
package org.pelrirel.balootmasters.base.model

import app.network.api.ApiResult

import org.pelrirel.balootmasters.service.ConfigRequest
import org.pelrirel.balootmasters.service.ConfigResponse
import org.pelrirel.balootmasters.service.ConfigService
import org.pelrirel.balootmasters.util.Config

class ActivityViewModelForceUpdateConfig : (ConfigService) -> ApiResult<ConfigResponse> {
  override fun invoke(p1: ConfigService): ApiResult<ConfigResponse> =
    p1.loadConfig(
      ConfigRequest(
        Config.configuration.serverType,
        "android",
        Config.serverUrl,
        1.22
      )
    )

  companion object {
    // The shared instance holds no state; Config is read at each call, so a server url set by a
    // previous response goes into the next request.
    val loadConfigAction = ActivityViewModelForceUpdateConfig()
  }
}
