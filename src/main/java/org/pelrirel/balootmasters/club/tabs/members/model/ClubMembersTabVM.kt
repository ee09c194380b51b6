/*
 * A view model for a club's member list that starts club and friend network calls through
 * NetworkManager, passing itself to each call so that responses reach handleResult. Member data is
 * fetched lazily, the first time the model live data is read, using the club id cached by
 * ClubInfoViewModel. MembersModel and LeaveModel results become the model live data value. Any
 * other result is posted to eventLiveData, which is then set back to null. Some actions add a
 * follow-up block that runs only when the response qualifies, such as refreshing or clearing the
 * session's club.
 */
package org.pelrirel.balootmasters.club.tabs.members.model

import androidx.lifecycle.MutableLiveData
import app.club.info.ClubInfoViewModel
import app.session2.UserSession
import app.ui.model.BaseNetworkViewModel
import app.util.helpers.postModelResponse
import org.pelrirel.balootmasters.club.model.ClubRequest
import org.pelrirel.balootmasters.club.model.LeaveModel
import org.pelrirel.balootmasters.club.model.MembersModel
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.search.common.model.AddFriendRequest
import org.pelrirel.balootmasters.search.common.model.UserIdRequest
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ClubMembersTabVM : BaseNetworkViewModel<BaseModel>() {

  /**
   * Read once, when the view model is built, so later changes to the cached id are not seen unless
   * this property is reassigned.
   */
  var clubId: Int? = ClubInfoViewModel.cachedClubId

  // The members are loaded on the first access to the live data
  private val resultLiveData: MutableLiveData<BaseModel> by lazy {
    // The also block runs only on the first read, so the automatic fetch happens once and any
    // reload needs an explicit loadMembers call.
    MutableLiveData<BaseModel>().also { loadMembers() }
  }

  override fun handleResult(result: BaseModel) {
    when (result) {
      is MembersModel -> getModelLiveData().setValue(result)
      is LeaveModel -> getModelLiveData().setValue(result)
      else -> {
        eventLiveData.postModelResponse(model = result)
        eventLiveData.setValue(null)
      }
    }
  }

  fun loadMembers() {
    // With a null clubId no request is sent and the live data keeps its current value.
    clubId?.let {
      NetworkManager.call(
        viewScope,
        ClubService::class.java,
        { service: ClubService -> service.loadMembers(ClubRequest(it)) },
        this
      )
    }
  }

  fun acceptRequest(userId: String) {
    NetworkManager.call(
      viewScope,
      ClubService::class.java,
      { service: ClubService -> service.acceptRequest(ProfileRequest(userId)) },
      this
    ) { result: MembersModel ->
      if (result.hasError().not()) {
        // The refresh happens only when the response reports no error.
        requestRefresh()
      }
    }
  }

  fun addFriend(userId: String) {
    NetworkManager.call(
      viewScope,
      SearchService::class.java,
      { service: SearchService -> service.addFriend(AddFriendRequest(userId)) },
      this
    )
  }

  fun deleteRequest(userId: String) {
    NetworkManager.call(
      viewScope,
      ClubService::class.java,
      { service: ClubService -> service.deleteRequest(ProfileRequest(userId)) },
      this
    )
  }

  fun expandClub() {
    NetworkManager.call(
      viewScope,
      ClubService::class.java,
      { service: ClubService -> service.expandClub() },
      this
    )
  }

  fun leaveClub() {
    NetworkManager.call(
      viewScope,
      ClubService::class.java,
      { service: ClubService -> service.leaveClub() },
      this
    ) { result: LeaveModel ->
      if (result.hasError().not()) {
        // The session's club id is cleared only after an error-free leave response.
        UserSession.clubId = null
      }
    }
  }

  fun promoteLeader(userId: String) {
    NetworkManager.call(
      viewScope,
      ClubService::class.java,
      { service: ClubService -> service.promoteLeader(ProfileRequest(userId)) },
      this
    )
  }

  fun removeFriend(userId: String) {
    NetworkManager.call(
      viewScope,
      SearchService::class.java,
      { service: SearchService -> service.removeFriendSuccess(UserIdRequest(userId)) },
      this
    ) { result: BaseModel ->
      if (result.hasSuccess()) {
        // This check uses hasSuccess, unlike the error checks in acceptRequest, leaveClub and
        // unblock.
        requestRefresh()
      }
    }
  }

  fun removeMember(userId: String) {
    NetworkManager.call(
      viewScope,
      ClubService::class.java,
      { service: ClubService -> service.removeMember(ProfileRequest(userId)) },
      this
    )
  }

  fun unblock(userId: String) {
    NetworkManager.call(
      viewScope,
      SearchService::class.java,
      { service: SearchService -> service.unblockSuccess(UserIdRequest(userId)) },
      this
    ) { result: BaseModel ->
      if (result.hasError().not()) {
        // The event is sent before the refresh, and only when the unblock response has no error.
        sendEvent(this, 0, null, null, false, 15, null)
        requestRefresh()
      }
    }
  }

  /**
   * Returning the lazy property means the first caller triggers loadMembers.
   */
  override fun getModelLiveData(): MutableLiveData<BaseModel> = resultLiveData
}
