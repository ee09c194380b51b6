package org.pelrirel.balootmasters.base.model

import org.pelrirel.balootmasters.service.ConfigRequest
import org.pelrirel.balootmasters.service.ConfigService
import org.pelrirel.balootmasters.util.Config

class ActivityViewModelUpdateBackupConfig(): (ConfigService) -> Any? {
  /**
   * This builds the same request as the main config actions but sends it to loadConfig2, the
   * backup request.
   */
  override fun invoke(p1: ConfigService): Any? =
    p1.loadConfig2(
      ConfigRequest(
        Config.environment.serverType,
        "android",
        Config.serverUrl,
        1.22
      )
    )
  companion object {
    val loadBackupConfigAction = ActivityViewModelUpdateBackupConfig()
  }

}
