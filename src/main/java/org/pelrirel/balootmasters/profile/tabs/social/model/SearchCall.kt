/*
 * A function object that sends SearchService a SearchRequest built from the search type and user
 * name; the view model's search action creates one for each request.
 */
package org.pelrirel.balootmasters.profile.tabs.social.model

import org.pelrirel.balootmasters.search.common.model.SearchRequest
import org.pelrirel.balootmasters.search.common.model.SearchType
import org.pelrirel.balootmasters.search.common.service.SearchService

class SearchCall(private val searchType: SearchType, private val userName: String) :
  (SearchService) -> Any? {
  override fun invoke(service: SearchService) =
    service.search(SearchRequest(searchType, userName))
}
