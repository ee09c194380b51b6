package org.pelrirel.balootmasters.base.model

import org.pelrirel.balootmasters.service.ConfigRequest
import org.pelrirel.balootmasters.service.ConfigService
import org.pelrirel.balootmasters.util.Config

class ActivityViewModelUpdateConfig: (ConfigService) -> Any? {
  /**
   * This builds the same request as ActivityViewModelForceUpdateConfig; it holds no state, so the
   * shared instance is reused.
   */
  override fun invoke(p1: ConfigService): Any? =
    p1.loadConfig(
      ConfigRequest(
        Config.environment.serverType,
        "android",
        Config.serverUrl,
        1.22
      )
    )
  companion object {
    val updateConfigAction = ActivityViewModelUpdateConfig()
  }
}
