/*
 * Drives the invite-friends flow. The first read of the model live data starts loading the invite
 * data. Partner-connect and invite requests go out through NetworkManager with this view model as
 * their handler. handleResult puts a loaded InviteFriendsModel into the model live data and posts
 * connect and invite responses to eventLiveData. The class also acts as the Facebook login
 * callback and owns a CallbackManager that is created lazily.
 */
package org.pelrirel.balootmasters.invitefriends.model

import app.util.helpers.postModelResponse
import app.session2.FacebookLoginHelper
import app.ui.model.BaseNetworkViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginResult
import org.pelrirel.balootmasters.invitefriends.service.InviteFriendsService
import org.pelrirel.balootmasters.login.mainlogin.model.InviteResponse
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.service.LoginService

class InviteFriendsVM : BaseNetworkViewModel<InviteFriendsModel>(), FacebookLoginHelper.LoginCallback {

    // Created on first access, which also starts loading the invite data
    private val _model by lazy {
        MutableLiveData<InviteFriendsModel>().also {
            NetworkManager.call(viewScope, InviteFriendsService::class.java, LoadInviteFriendsCall, this)
        }
    }

    private var callbackManager: CallbackManager? = null

    override fun handleResult(result: BaseModel) {
        when (result) {
            is InviteFriendsModel -> _model.setValue(result)
            is PartnerConnectResponse -> eventLiveData.postModelResponse(result)
            is InviteResponse -> eventLiveData.postModelResponse(result)
        }
    }

    public override fun getModelLiveData(): MutableLiveData<InviteFriendsModel> = _model

    /**
     * Creates a single CallbackManagerImpl on the first call and returns that same instance on
     * every later call.
     */
    override fun getCallbackManager(): CallbackManager {
        if (callbackManager == null)
            callbackManager = CallbackManagerImpl()
        return callbackManager!!
    }

    override fun onSuccess(result: LoginResult) {
        // A successful Facebook login posts the plain value 1 as the event; the LoginResult itself
        // is not passed on.
        eventLiveData.postModelResponse(1)
    }

    /** Sends the Facebook ids the user invited. */
    fun invitePartnerFriends(userIds: List<String>) {
        onRequestStarted()
        // Each call builds a new InvitePartnerFriendsCall that carries this list of ids.
        NetworkManager.call(viewScope, InviteFriendsService::class.java, InvitePartnerFriendsCall(userIds), this)
    }

    fun connectWithPartner(params: PartnerParams) {
        onRequestStarted()
        NetworkManager.call(viewScope, LoginService::class.java, ConnectWithPartnerCall(params), this)
    }

    /**
     * Facebook errors and cancellations are ignored, so no event is posted for them.
     */
    override fun onError(e: FacebookException) = Unit

    override fun onCancel() = Unit
}
