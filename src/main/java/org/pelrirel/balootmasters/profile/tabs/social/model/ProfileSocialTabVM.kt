package org.pelrirel.balootmasters.profile.tabs.social.model

import androidx.lifecycle.MutableLiveData
import app.ui.model.BaseNetworkViewModel
import app.ui.model.ResponseEvent
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.recentgames.model.LoadRecentGamesModel
import org.pelrirel.balootmasters.search.common.model.SearchModel
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

/**
 * Serves the social tab: blocked users, friends, recent games and search results all share one
 * model LiveData.
 */
class ProfileSocialTabVM : BaseNetworkViewModel<BaseModel>() {
  var tabIndex = 0

  override val modelLiveData = MutableLiveData<BaseModel>()

  override fun handleResult(result: BaseModel) {
    // Only these four models update the tab's state; every other response type goes to
    // errorLiveData.
    when (result) {
      is BlockedModel, is FriendsModel, is LoadRecentGamesModel, is SearchModel -> modelLiveData.value =
        result
      else -> {
        // Any other response is sent once as an event, then cleared
        errorLiveData.value = ResponseEvent(result = result)
        // Clearing it stops LiveData from replaying the same response to an observer that
        // subscribes later.
        errorLiveData.value = null
      }
    }
  }

  fun loadBlocked() {
    NetworkManager.call(viewModelScope, SearchService::class.java, LoadBlockedCall, this)
  }

  fun loadFriends() {
    NetworkManager.call(viewModelScope, SearchService::class.java, LoadFriendsCall, this)
  }

  fun loadRecentGames() {
    NetworkManager.call(viewModelScope, ProfileService::class.java, LoadRecentGamesCall, this)
  }
}
