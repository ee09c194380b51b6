/*
 * Starts network calls for search, friends, likes, gifts and unblocking. Each call is an action
 * object that is handed, with its service class, to NetworkManagerCall inside viewScope.
 * handleResult routes the results: search results go to the model LiveData, and everything else
 * goes to eventLiveData. Sending a gift depends on loadGifts having stored the target user first.
 */
package org.pelrirel.balootmasters.search.common.model

import app.ui.model.sendEvent
import androidx.lifecycle.MutableLiveData

import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils

import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.BaseService
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService
import kotlinx.coroutines.launch

open class SearchViewModel : BaseNetworkViewModel<BaseModel>() {

    var selectedUserId: String? = null
    @JvmField
    var searchQuery: String? = null

    private val results = MutableLiveData<BaseModel>()

    /**
     * SearchModel results are posted to the model LiveData. Anything else is passed to
     * AppUtils.postModelResponse together with eventLiveData, and eventLiveData is then set back
     * to null.
     */
    override fun handleResult(result: BaseModel) {
        if (result is SearchModel) {
            getModelLiveData().postValue(result)
        } else {
            AppUtils.postModelResponse(0, result, null, 5, eventLiveData)
            eventLiveData.postValue(null)
        }
    }

    fun search(type: SearchType, userName: String?) {
        // A null name returns early, leaving searchQuery unchanged and launching no call.
        if (userName == null) return
        searchQuery = userName
        launchCall(SearchAction(type, userName), SearchService::class.java)
    }

    fun likeProfile(userId: String) =
        launchCall(LikeProfileAction(userId), ProfileService::class.java, LikeProfileResultCallback(this))

    fun addFriend(userId: String) = launchCall(AddFriendAction(userId), SearchService::class.java)

    fun removeFriend(userId: String) = launchCall(RemoveFriendAction(userId), SearchService::class.java)

    /** The gifts are sent later to this user (selectedUserId). */
    fun loadGifts(userId: String) {
        selectedUserId = userId
        launchCall(LoadGiftsAction, GiftsService::class.java)
    }

    /**
     * If loadGifts has not run, selectedUserId is null, no call is launched and the function
     * returns null.
     */
    fun sendGift(giftId: Int) = selectedUserId?.let { launchCall(SendGiftAction(it, giftId), GiftsService::class.java) }

    /**
     * Calls onRequestStarted before launching. The (Nothing) -> Unit parameter type accepts
     * callbacks of any argument type, such as (BaseModel) -> Unit.
     */
    private fun <C : BaseService> launchCall(call: (C) -> Any?, serviceClass: Class<C>, callback: ((Nothing) -> Unit)? = null) {
        onRequestStarted()
        viewScope.launch(block = NetworkManagerCall(call, serviceClass, this, callback))
    }

    fun unblockUser(userId: String) {
        // Only a result without an error triggers sendEvent followed by a refresh.
        launchCall(UnblockAction(userId), SearchService::class.java) { result: BaseModel ->
            if (!result.hasError()) {
                sendEvent()
                requestRefresh()
            }
        }
    }

    override fun getModelLiveData() = results
}
