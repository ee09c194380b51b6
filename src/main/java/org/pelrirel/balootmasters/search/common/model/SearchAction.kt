/*
 * Holds a search type and user name and, when invoked, sends them as a SearchRequest through
 * SearchService.search. SearchViewModel.search creates it.
 */
package org.pelrirel.balootmasters.search.common.model

import org.pelrirel.balootmasters.search.common.service.SearchService

class SearchAction(
    private val type: SearchType,
    private val userName: String
) : (SearchService) -> Any? {

    override fun invoke(service: SearchService): Any? {
        return service.search(SearchRequest(type, userName))
    }
}
