/*
 * Drives the club tab of a profile: each action method wraps a call object in a NetworkManagerCall
 * launched in viewScope, and some also pass a result object that updates this model or the
 * session. Club, members, leave, duel and trophy responses reach resultData through handleResult,
 * while any other model is forwarded to eventLiveData. The loaders call NetworkManager directly
 * with this model as the callback. clubId is read once from ClubInfoViewModel.cachedClubId when
 * the model is built, so the actions and loaders that need it do nothing while it is null.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import app.util.helpers.postModelResponse
import androidx.lifecycle.MutableLiveData
import app.club.info.ClubInfoViewModel
import app.network.api.ApiResult
import app.ui.model.BaseNetworkViewModel
import org.pelrirel.balootmasters.club.model.ClubModel
import org.pelrirel.balootmasters.club.model.ClubRequest
import org.pelrirel.balootmasters.club.model.DuelModel
import org.pelrirel.balootmasters.club.model.LeaveModel
import org.pelrirel.balootmasters.club.model.MembersModel
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesModel
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesRequest
import org.pelrirel.balootmasters.common.model.Club
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall
import org.pelrirel.balootmasters.service.comunication.BaseService
import org.pelrirel.balootmasters.search.common.service.SearchService
import kotlinx.coroutines.launch

class ProfileClubTabVM : BaseNetworkViewModel<BaseModel>() {
    /**
     * Returned by getModelLiveData; handleResult writes every tab model here, so it holds
     * whichever response arrived last.
     */
    val resultData = MutableLiveData<BaseModel>()
    /**
     * These three are filled only by the comparison request in loadTrophies, never through
     * handleResult.
     */
    val trophiesData = MutableLiveData<ClubTrophiesModel>()

    var ownClubData = MutableLiveData<Club>()
    var compareClubData = MutableLiveData<Club>()
    /**
     * Starts at 0; AcceptRequestResult sets it to 1 and LikeClubResult sets it to 0, each just
     * before calling refresh.
     */
    var requestStatus = 0
    /**
     * Copied once at construction; a later change to the cached id is not seen unless this field
     * is reassigned.
     */
    var clubId = ClubInfoViewModel.cachedClubId

    override fun getModelLiveData(): MutableLiveData<BaseModel> = resultData

    /** The model the tab shows now. */
    val data: BaseModel? get() = resultData.value
    /** The shown sub-tab: 0 general, 1 members, 2 trophies, 3 duel. */
    var validData = 0

    /**
     * When clubId is null the let block is skipped, so onRequestStarted is not called, no request
     * starts and the method returns null.
     */
    fun joinClub() = clubId?.let { launchCall(JoinClubCall(it), ProfileService::class.java, JoinClubResult) }

    fun leaveClub() = launchCall(LeaveClubCall, ProfileService::class.java, LeaveClubResult)

    fun likeClub() = clubId?.let { launchCall(LikeClubCall(it), ProfileService::class.java, LikeClubResult(this)) }

    /**
     * These calls pass no callback, so no result object runs after their responses.
     */
    fun expandClub() = launchCall(ExpandClubCall, ProfileService::class.java)

    fun setDescription(description: String) = launchCall(SetDescriptionCall(description), ProfileService::class.java)

    fun setJoinRequirements(joinStatus: Int, minLevel: Int, minWins: Int) =
        launchCall(SetJoinRequirementsCall(joinStatus, minLevel, minWins), ProfileService::class.java)

    fun claimReward(trophyId: Int) = launchCall(ClaimRewardCall(trophyId), ProfileService::class.java)

    fun promoteLeader(userId: String) = launchCall(PromoteLeaderCall(userId), ProfileService::class.java)

    fun removeMember(userId: String) = launchCall(RemoveMemberCall(userId), ProfileService::class.java)

    fun acceptRequest(userId: String) =
        launchCall(AcceptRequestCall(userId), ProfileService::class.java, AcceptRequestResult(this))

    fun deleteRequest(userId: String) = launchCall(DeleteRequestCall(userId), ProfileService::class.java)

    /**
     * The friend and unblock actions go through SearchService rather than ProfileService.
     */
    fun addFriend(userId: String) = launchCall(AddFriendCall(userId), SearchService::class.java)

    fun removeFriend(userId: String) =
        launchCall(RemoveFriendCall(userId), SearchService::class.java, RemoveFriendResult(this))

    fun unblock(userId: String) = launchCall(UnblockCall(userId), SearchService::class.java, UnblockResult(this))

    /**
     * Marks the request as started before launching it. The callback is typed with Nothing as its
     * parameter, and since function types are contravariant in their parameter, a result object
     * taking any model type can be passed.
     */
    private fun <C : BaseService> launchCall(call: (C) -> Any?, serviceClass: Class<C>, callback: ((Nothing) -> Unit)? = null) {
        onRequestStarted()
        viewScope.launch(block = NetworkManagerCall(call, serviceClass, this, callback))
    }

    /**
     * Stores the five tab model types in resultData; any other response is posted as an event
     * instead.
     */
    override fun handleResult(result: BaseModel) {
        when (result) {
            is ClubModel -> resultData.value = result
            is MembersModel -> resultData.value = result
            is LeaveModel -> resultData.value = result
            is DuelModel -> resultData.value = result
            is ClubTrophiesModel -> {
                // The first trophy is shown expanded
                result.clubTrophies?.let {
                    // For example, a list of three trophies gets only index 0 marked expanded; a
                    // null or empty list is skipped, but the model is still stored.
                    if (it.isNotEmpty()) {
                        result.clubTrophies[0].expanded = true
                    }
                }

                resultData.value = result
            }
            else -> {
                eventLiveData.postModelResponse(result)
                // Once the response has been posted, the event LiveData is set straight back to
                // null.
                eventLiveData.value = null
            }
        }
    }

    /**
     * Skipped entirely when clubId is null; otherwise the ClubModel response returns through
     * handleResult.
     */
    fun loadClubGeneralInfo() {
        clubId?.let {
            NetworkManager.call(
                scope = viewScope,
                serviceClazz = ProfileService::class.java,
                call = { service: ProfileService ->
                    service.loadClubGeneralInfo(ClubRequest(it))
                },
                callback = this@ProfileClubTabVM
            )
        }

    }

    /**
     * Needs no club id, so unlike the other loaders it always sends its request.
     */
    fun loadDuel() {
            NetworkManager.call<ClubService, DuelModel>(
                scope = viewScope,
                serviceClazz = ClubService::class.java,
                call = { service: ClubService ->
                    service.loadDuel()
                },
                callback = this@ProfileClubTabVM
            )


    }

    fun loadMembers() {
        clubId?.let {
            NetworkManager.call(
                scope = viewScope,
                serviceClazz = ProfileService::class.java,
                call = { service: ProfileService ->
                    service.loadMembers(ClubRequest(it))
                },
                callback = this@ProfileClubTabVM
            )
        }

    }

    /**
     * The clubId parameter shadows the field. With ownClub true, one request is sent with a null
     * id. Otherwise the same null-id request is sent, followed by a second request with the given
     * id whose result bypasses handleResult.
     */
    fun loadTrophies(clubId: Int?, ownClub: Boolean) {
        if (ownClub) {
            NetworkManager.call<ProfileService, ClubTrophiesModel>(
                scope = viewScope,
                serviceClazz = ProfileService::class.java,
                call = { service: ProfileService ->
                    service.loadClubTrophies(
                        ClubTrophiesRequest(null)
                    )
                },
                callback = this@ProfileClubTabVM
            )
        } else {
            NetworkManager.call<ProfileService, ClubTrophiesModel>(
                scope = viewScope,
                serviceClazz = ProfileService::class.java,
                call = { service: ProfileService ->
                    service.loadClubTrophies(
                        ClubTrophiesRequest(null)
                    )
                },
                callback = this@ProfileClubTabVM
            )
            // Trophies of the other club, compared with the own club
            NetworkManager.callWithCompletion<ProfileService, ClubTrophiesModel>(
                scope = viewScope,
                serviceClazz = ProfileService::class.java,
                call = { service: ProfileService -> service.loadClubTrophies(ClubTrophiesRequest(clubId)) }
            ) { result ->
                if (result is ApiResult.Success) {
                    // Written only on ApiResult.Success; any other result leaves all three
                    // LiveData values unchanged.
                    trophiesData.value = result.response
                    ownClubData.value = result.response.ownClub
                    compareClubData.value = result.response.compareClub
                }

            }
        }


    }
}
