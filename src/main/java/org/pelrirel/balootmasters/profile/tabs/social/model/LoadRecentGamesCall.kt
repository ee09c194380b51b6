package org.pelrirel.balootmasters.profile.tabs.social.model

import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * Stateless, so one shared object serves every recent-games request.
 */
object LoadRecentGamesCall : (ProfileService) -> BaseModel? {
  override fun invoke(service: ProfileService) = service.loadRecent()
}
