package org.pelrirel.balootmasters.profile.tabs.social.model

import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * Stateless, so one shared object serves every friends-list request.
 */
object LoadFriendsCall : (SearchService) -> BaseModel? {
  override fun invoke(service: SearchService) = service.loadFriends()
}
