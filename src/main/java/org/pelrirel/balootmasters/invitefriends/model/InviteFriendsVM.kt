package org.pelrirel.balootmasters.invitefriends.model

import app.base.core.login.FacebookLoginHelper
import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import f.r.p_2
import h.b.l0.n_2
import org.pelrirel.balootmasters.invitefriends.service.InviteFriendsService
import org.pelrirel.balootmasters.login.mainlogin.model.InviteResponse
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

/**
 * Also serves as the Facebook login callback; only success is reported, while errors and
 * cancellation are dropped.
 */
class InviteFriendsVM : BaseNetworkViewModel<InviteFriendsModel>(), FacebookLoginHelper.LoginCallback {

    // Created on first access, which also starts loading the invite data
    private val _model by lazy {
        p_2<InviteFriendsModel>().also {
            NetworkManager.call(viewModelScope, InviteFriendsService::class.java, LoadInviteFriendsCall, this)
        }
    }

    private var callbackManager: CallbackManager? = null

    /**
     * Invite data goes to the model live data; partner-connect and invite responses go to
     * eventLiveData. Other types are ignored.
     */
    override fun handleResult(result: BaseModel) {
        when (result) {
            is InviteFriendsModel -> _model.i(result)
            is PartnerConnectResponse -> AppUtils.postModelResponse(eventData = result, eventLiveData = eventLiveData)
            is InviteResponse -> AppUtils.postModelResponse(eventData = result, eventLiveData = eventLiveData)
        }
    }

    /**
     * Later calls return the same instance and do not load again.
     */
    public override fun getModelLiveData(): p_2<InviteFriendsModel> = _model

    override fun getCallbackManager(): CallbackManager {
        // Created on first request and then reused, so all callbacks share one manager.
        if (callbackManager == null)
            callbackManager = CallbackManagerImpl()
        return callbackManager!!
    }

    override fun onSuccess(result: n_2) {
        // Success is posted as 1; the login result itself is not forwarded.
        AppUtils.postModelResponse(1, eventLiveData = eventLiveData)
    }

    override fun onError(e: FacebookException) = Unit

    override fun onCancel() = Unit
}
