/*
 * Keeps the selected tab and a gift recipient, loads a tab's notifications, and launches each user
 * action as a call object in viewScope, passing this view model along. handleResult puts
 * NotificationsModel results into the model data and forwards other replies as events. Some result
 * handlers reload the tab afterwards, and sendGift relies on loadGifts having set the recipient
 * first.
 */
package org.pelrirel.balootmasters.notifications.model

import app.util.helpers.postModelResponse
import app.session2.FacebookLoginHelper
import app.ui.model.BaseNetworkViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginResult
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.club.service.ClubService
import org.pelrirel.balootmasters.dalvarex.service.VIPService
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService
import org.pelrirel.balootmasters.notifications.service.NotificationService
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseService
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager.call

class NotificationsViewModel : BaseNetworkViewModel<NotificationsModel>(),
        FacebookLoginHelper.LoginCallback {

    var tab: NotificationTab? = null
    /**
     * Delegates to tab, so reading or writing currentTab acts on the same value.
     */
    var currentTab by this::tab
    /**
     * Set by loadGifts and read by SendGiftCall only when that call runs, so it must hold the
     * recipient before sendGift is used.
     */
    var recipientId = ""

    private var callbackManagerField: CallbackManager? = null

    /**
     * Created on the first request and kept, so later calls get the same manager.
     */
    override fun getCallbackManager(): CallbackManager = callbackManagerField ?: CallbackManagerImpl()
                .also { callbackManagerField = it }

    // The current tab is loaded the first time the data is requested.
    override fun getModelLiveData() = modelData

    /**
     * The initializer runs loadTab(tab) once; if tab is still null, nothing is requested.
     */
    private val modelData: MutableLiveData<NotificationsModel> by lazy {
        MutableLiveData<NotificationsModel>().also {
            loadTab(tab)
        }
    }

    override fun handleResult(result: BaseModel) {
        if (result is NotificationsModel) {
            modelLiveData.setValue(result)
        } else {
            eventLiveData.postModelResponse(result)
            // The event is set back to null right after posting, which clears the reply from the
            // event data.
            eventLiveData.setValue(null)
        }
    }

    /**
     * Login results are ignored here.
     */
    override fun onSuccess(result: LoginResult?) {}
    override fun onError(e: FacebookException) {}
    override fun onCancel() {}

    /**
     * Stores the tab even when it is null; a null tab clears the selection and sends no request.
     */
    fun loadTab(tab: NotificationTab?) {
        this.tab = tab
        tab?.also {
            call(viewScope, NotificationService::class.java, { service ->
                service.loadTab(TabRequest(it))
            }, this)
        }
    }

    fun selectTab(tab: NotificationTab?) = loadTab(tab)

    fun likeBack(notificationId: Int) = launchCall(LikeBackCall(notificationId), NotificationService::class.java)

    fun delete(notificationId: Int) = launchCall(DeleteCall(notificationId), NotificationService::class.java)

    /**
     * DeleteAllCall reads the tab when it runs, not at this point.
     */
    fun deleteAll() = launchCall(DeleteAllCall(this), NotificationService::class.java)

    fun joinClub(clubId: Int?, notificationId: Int) =
            launchCall(JoinClubCall(clubId, notificationId), ClubService::class.java, JoinClubResultHandler(this))

    fun addFriend(userId: String, notificationId: Int) =
            launchCall(AddFriendCall(userId, notificationId), SearchService::class.java, AddFriendResultHandler(this))

    /** The gifts are sent later to this user (recipientId). */
    fun loadGifts(userId: String) {
        // Stored before the launch so that a following sendGift targets this user.
        recipientId = userId
        launchCall(LoadGiftsCall, GiftsService::class.java)
    }

    fun sendGift(giftId: Int) = launchCall(SendGiftCall(this, giftId), GiftsService::class.java)

    fun validateInvite() = launchCall(ValidateInviteCall, VIPService::class.java)

    /**
     * Function types are contravariant in their parameter, so a handler for any reply type, such
     * as AddFriendResultHandler, fits the (Nothing) -> Unit slot.
     */
    private fun <C : BaseService> launchCall(call: (C) -> Any?, serviceClass: Class<C>, callback: ((Nothing) -> Unit)? = null) =
            viewScope.launch(block = NetworkManagerCall(call, serviceClass, this, callback))
}
