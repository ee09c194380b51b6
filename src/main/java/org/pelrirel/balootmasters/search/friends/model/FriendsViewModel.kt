/*
 * Loads friends, searches users and removes friends through SearchService, and publishes
 * FriendsModel or SearchModel results for the fragment to render. The LiveData is created lazily,
 * and creating it starts the first friends load, so the first access to getModelLiveData starts
 * loading. Each request goes through NetworkManager within viewScope and passes this view model as
 * the handler, and handleResult forwards the two known model types to the observed data.
 */
package org.pelrirel.balootmasters.search.friends.model

import app.ui.model.refresh
import androidx.lifecycle.MutableLiveData
import app.ui.model.BaseNetworkViewModel
import org.pelrirel.balootmasters.profile.tabs.social.model.FriendsModel
import org.pelrirel.balootmasters.search.common.model.SearchModel
import org.pelrirel.balootmasters.search.common.model.SearchRequest
import org.pelrirel.balootmasters.search.common.model.SearchType
import org.pelrirel.balootmasters.search.common.model.UserIdRequest
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class FriendsViewModel : BaseNetworkViewModel<BaseModel>() {

    val searchType = SearchType.Friends

    override fun getModelLiveData() = modelData

    private val modelData: MutableLiveData<BaseModel> by lazy {
        MutableLiveData<BaseModel>().also {
            loadFriends()
        }
    }

    override fun handleResult(result: BaseModel) {
        when (result) {
            is SearchModel -> modelLiveData.value = result
            is FriendsModel -> modelLiveData.value = result
        }
    }

    fun loadFriends() {
        NetworkManager.call(
            viewScope,
            SearchService::class.java,
            { service: SearchService -> service.loadFriends() },
            this
        )
    }

    fun search(username: String) {
        NetworkManager.call(
            viewScope,
            SearchService::class.java,
            { service: SearchService -> service.search(SearchRequest(searchType, username)) },
            this
        )
    }

    fun removeFriend(userId: String) {
        NetworkManager.call(
            viewScope,
            SearchService::class.java,
            { service: SearchService -> service.removeFriend(UserIdRequest(userId)) },
            this
        ) { result: SearchModel ->
            if (!result.hasError()) {
                refresh()
            }
        }
    }
}
