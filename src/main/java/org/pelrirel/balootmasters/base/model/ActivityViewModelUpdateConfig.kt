/*
 * Sends the primary config request, with its fields read from Config at the moment of the call,
 * through ConfigService.loadConfig.
 */
package org.pelrirel.balootmasters.base.model

import app.network.api.ApiResult

import org.pelrirel.balootmasters.service.ConfigRequest
import org.pelrirel.balootmasters.service.ConfigResponse
import org.pelrirel.balootmasters.service.ConfigService
import org.pelrirel.balootmasters.util.Config

class ActivityViewModelUpdateConfig: (ConfigService) -> ApiResult<ConfigResponse> {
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
    // The shared instance holds no state, so one instance can serve every caller.
    val updateConfigAction = ActivityViewModelUpdateConfig()
  }
}
