/*
 * A function object that runs loadRecent on a ProfileService for the social tab's view model.
 */
package org.pelrirel.balootmasters.profile.tabs.social.model

import org.pelrirel.balootmasters.profile.service.ProfileService

object LoadRecentGamesCall : (ProfileService) -> Any? {
  override fun invoke(service: ProfileService) = service.loadRecent()
}
