/*
 * Wraps the loadFriends request as a function object over SearchService for launchCall.
 */
package org.pelrirel.balootmasters.profile.tabs.social.model

import org.pelrirel.balootmasters.search.common.service.SearchService

object LoadFriendsCall : (SearchService) -> Any? {
  override fun invoke(service: SearchService) = service.loadFriends()
}
