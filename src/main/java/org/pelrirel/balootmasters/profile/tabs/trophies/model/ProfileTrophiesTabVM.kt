/*
 * Holds the trophies tab's state and starts its network calls: loading trophies, claiming rewards,
 * loading partners and linking Google or Facebook accounts. Results come back through
 * handleResult, which sends a TrophiesTabModel to trophiesData and posts partner and
 * partner-connect responses as events. Calls go either straight through NetworkManager or through
 * launchCall, which shows loading and then runs a NetworkManagerCall in viewScope with this view
 * model passed in. A successful Facebook login is reported as an event carrying 1.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiResult
import app.session2.FacebookLoginHelper
import app.ui.model.BaseNetworkViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginResult
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.profile.model.PartnersModel
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall
import org.pelrirel.balootmasters.service.comunication.BaseService
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.service.LoginService
import app.util.helpers.postModelResponse
import kotlinx.coroutines.launch

class ProfileTrophiesTabVM : BaseNetworkViewModel<TrophiesTabModel>(), FacebookLoginHelper.LoginCallback {
    /**
     * Created on first use by getCallbackManager and reused after that.
     */
    private var callbackManager: CallbackManager? = null
    var userId: String? = null
    var currentTab = 1
    override fun getModelLiveData(): MutableLiveData<TrophiesTabModel> = trophiesData

    /**
     * The field is assigned only here, so after the first call it stays non-null and the !! cannot
     * throw.
     */
    override fun getCallbackManager(): CallbackManager {
            if (callbackManager == null) {
                callbackManager = CallbackManagerImpl()
            }
            return callbackManager!!
        }

    val trophiesData: MutableLiveData<TrophiesTabModel> = MutableLiveData()
    /**
     * Filled only by the trophies load that passes a user id, and only when that load succeeds.
     */
    val claimResult: MutableLiveData<TrophiesTabModel> = MutableLiveData()

    override fun handleResult(result: BaseModel) {
        if (result is TrophiesTabModel) {
            // The check guards index 0, so a null or empty list is stored as is, with no trophy
            // expanded.
            if (!result.trophies.isNullOrEmpty()) {
                result.trophies[0].expanded = true
            }
            trophiesData.value = result
        } else if (result is PartnersModel) {
            eventLiveData.postModelResponse(result)
        } else if (result is PartnerConnectResponse) {
            eventLiveData.postModelResponse(result)
        }
        // This runs after every result type. LiveData replays its latest value to new observers,
        // so leaving an event set would deliver it again.
        eventLiveData.value = null
    }

    /**
     * With isOwn true there is one load with a null user id, whose result reaches trophiesData.
     * Otherwise that load also runs, alongside a second load for userId.
     */
    fun loadTrophies(tab: Int, userId: String?, isOwn: Boolean) {
        if (isOwn) {
            NetworkManager.call(viewScope, ProfileService::class.java, { service ->
                service.loadTrophies(TrophiesRequest(tab, null))
            }, this)
        } else {
            NetworkManager.call(viewScope, ProfileService::class.java, { service ->
                service.loadTrophies(TrophiesRequest(tab, null))
            }, this)

            // Failed results are ignored here, so claimResult keeps its previous value.
            NetworkManager.callWithCompletion(viewScope, ProfileService::class.java, { service ->
                service.loadTrophies(TrophiesRequest(tab, userId))
            }) { result ->
                if (result is ApiResult.Success) {
                    claimResult.value = result.response
                }
            }
        }
    }

    fun claimReward(trophyId: Int) = launchCall(ClaimRewardCall(trophyId), ProfileService::class.java)

    /** [completion] gets the partners only on success. */
    fun loadPartners(completion: (PartnersModel) -> Unit) =
        NetworkManager.callWithCompletion(viewScope, ProfileService::class.java, LoadPartnersCall, PartnersCompletion(completion))

    /**
     * GoogleConnectResult sets the response type to Google before this view model handles it.
     */
    fun connectWithGoogle(partnerParams: PartnerParams) =
        launchCall(ConnectGoogleCall(partnerParams), LoginService::class.java, GoogleConnectResult)

    fun connectWithFaceBook(partnerParams: PartnerParams) =
        launchCall(ConnectFacebookCall(partnerParams), LoginService::class.java, FacebookConnectResult)

    /** Posts [data] as a one-off event; [showLoading] also shows the loading view. */
    fun sendEvent(data: BaseModel?, showLoading: Boolean = true) {
        if (showLoading) onRequestStarted()
        eventLiveData.postModelResponse(data)
        clearEvent()
    }

    /**
     * The callback is typed (Nothing) -> Unit. Function types are contravariant in their
     * parameter, so a handler such as GoogleConnectResult, which takes PartnerConnectResponse,
     * fits here.
     */
    private fun <C : BaseService> launchCall(call: (C) -> Any?, serviceClass: Class<C>, callback: ((Nothing) -> Unit)? = null) {
        // Loading starts before the coroutine is launched, so it is visible for the whole call.
        onRequestStarted()
        viewScope.launch(block = NetworkManagerCall(call, serviceClass, this, callback))
    }

    override fun onSuccess(callParams: LoginResult?) {
        // The value 1 signals a successful Facebook login. The event is then set back to null, as
        // in handleResult.
        eventLiveData.postModelResponse(1)
        eventLiveData.value = null
    }

    override fun onError(exception: FacebookException) {

    }

    override fun onCancel() {

    }
}
