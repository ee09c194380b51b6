package org.pelrirel.balootmasters.profile.tabs.social.model

import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * Stateless, so one shared object serves every blocked-list request.
 */
object LoadBlockedCall : (SearchService) -> BaseModel? {
  override fun invoke(service: SearchService) = service.loadBlocked()
}
