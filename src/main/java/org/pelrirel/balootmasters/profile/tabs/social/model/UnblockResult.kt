/*
 * The unblock callback sends an event through the view model and then requests a refresh, unless
 * the result has an error.
 */
package org.pelrirel.balootmasters.profile.tabs.social.model

import app.ui.model.sendEvent
import org.pelrirel.balootmasters.service.comunication.BaseModel

class UnblockResult(private val viewModel: ProfileSocialTabVM) : (BaseModel) -> Unit {
  override fun invoke(result: BaseModel) {
    if (!result.hasError()) {
      viewModel.sendEvent()
      viewModel.requestRefresh()
    }
  }
}
