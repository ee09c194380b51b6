/*
 * Holds the network state for the profile social tab. Each public action builds a call object for
 * SearchService or ProfileService and passes it to launchCall. launchCall marks the request as
 * started, then launches a NetworkManagerCall in viewScope with this view model. handleResult
 * stores blocked, friends, recent-games and search models as the model state and posts any other
 * response as a one-time event. Remove-friend and unblock also pass a result callback, which can
 * trigger a refresh.
 */
package org.pelrirel.balootmasters.profile.tabs.social.model

import androidx.lifecycle.MutableLiveData
import app.ui.model.BaseNetworkViewModel
import app.util.helpers.postModelResponse
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.search.common.model.SearchType
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.recentgames.model.LoadRecentGamesModel
import org.pelrirel.balootmasters.search.common.model.SearchModel
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.BaseService
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall

class ProfileSocialTabVM : BaseNetworkViewModel<BaseModel>() {
  var tabIndex = 0

  private val modelData = MutableLiveData<BaseModel>()

  override fun getModelLiveData() = modelData

  override fun handleResult(result: BaseModel) {
    when (result) {
      is BlockedModel, is FriendsModel, is LoadRecentGamesModel, is SearchModel -> modelLiveData.value =
        result
      else -> {
        // Any other response is sent once as an event, then cleared
        eventLiveData.postModelResponse(result)
        eventLiveData.value = null
      }
    }
  }

  fun loadBlocked() {
    launchCall(LoadBlockedCall, SearchService::class.java)
  }

  fun loadFriends() {
    launchCall(LoadFriendsCall, SearchService::class.java)
  }

  fun loadRecentGames() {
    launchCall(LoadRecentGamesCall, ProfileService::class.java)
  }

  fun search(type: SearchType, userName: String) = launchCall(SearchCall(type, userName), SearchService::class.java)

  /**
   * Returns null and launches nothing when the user or its userId is null.
   */
  fun removeFriend(user: User?) = user?.userId?.let {
    launchCall(RemoveFriendCall(it), SearchService::class.java, RemoveFriendResult(this))
  }

  fun unblock(userId: String) = launchCall(UnblockCall(userId), SearchService::class.java, UnblockResult(this))

  /**
   * The callback is null by default, and only removeFriend and unblock supply one.
   */
  private fun <C : BaseService> launchCall(call: (C) -> Any?, serviceClass: Class<C>, callback: ((Nothing) -> Unit)? = null) {
    onRequestStarted()
    viewScope.launch(block = NetworkManagerCall(call, serviceClass, this, callback))
  }
}
