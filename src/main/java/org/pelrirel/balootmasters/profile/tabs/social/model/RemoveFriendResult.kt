/*
 * The remove-friend callback asks the view model to refresh only when the result reports success.
 */
package org.pelrirel.balootmasters.profile.tabs.social.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

class RemoveFriendResult(private val viewModel: ProfileSocialTabVM) :
  (BaseModel) -> Unit {
  override fun invoke(result: BaseModel) {
    if (result.hasSuccess())
      viewModel.requestRefresh()
  }
}
