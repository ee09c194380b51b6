package org.pelrirel.balootmasters.profile.tabs.trophies.model

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiResult
import app.session2.FacebookLoginHelper
import app.ui.model.BaseNetworkViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.profile.model.PartnersModel
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ProfileTrophiesTabVM : BaseNetworkViewModel<TrophiesTabModel>(), FacebookLoginHelper.LoginCallback {
    var callbackManager: CallbackManager? = null
    var userId: String? = null
    var currentTab = 1
    override val modelLiveDataOrNull: MutableLiveData<TrophiesTabModel>?
        get() = trophiesData

    /**
     * Created on first read and cached in callbackManager, so every later read returns the same
     * instance.
     */
    override val callbackManagerOrNull: CallbackManager?
        get() {
            if (callbackManager == null) {
                callbackManager = CallbackManagerImpl()
            }
            return callbackManager!!
        }

    val trophiesData: MutableLiveData<TrophiesTabModel> = MutableLiveData()
    val claimResult: MutableLiveData<TrophiesTabModel> = MutableLiveData()

    /**
     * Only TrophiesTabModel updates trophiesData. Partner lists and partner connect responses are
     * posted as events, and other types are ignored.
     */
    override fun handleResult(result: BaseModel) {
        if (result is TrophiesTabModel) {
            // Expands the first trophy. An empty list leaves nothing expanded.
            if (!result.trophies.isNullOrEmpty()) {
                result.trophies[0].setExpanded(true)
            }
            trophiesData.value = result
        } else if (result is PartnersModel) {
            postEvent(data = result)
        } else if (result is PartnerConnectResponse) {
            postEvent(data = result)
        }
        // Cleared after every result, whatever its type.
        eventLiveData.value = null
    }

    fun loadTrophies(tab: Int, userId: String?, isOwn: Boolean) {
        if (isOwn) {
            NetworkManager.call(viewModelScope, ProfileService::class.java, { service ->
                service.loadTrophies(TrophiesRequest(tab, null))
            }, this)
        } else {
            // The request with a null user id still fills trophiesData through handleResult. The
            // second request, for userId, reaches claimResult only on success.
            NetworkManager.call(viewModelScope, ProfileService::class.java, { service ->
                service.loadTrophies(TrophiesRequest(tab, null))
            }, this)

            NetworkManager.callWithCompletion(viewModelScope, ProfileService::class.java, { service ->
                service.loadTrophies(TrophiesRequest(tab, userId))
            }) { result ->
                if (result is ApiResult.Success) {
                    claimResult.value = result.response
                }
            }
        }
    }

    /**
     * Posts event 1, then clears it the same way handleResult does.
     */
    override fun onFailure(callParams: Any?) {
        postEvent(1)
        eventLiveData.value = null
    }

    override fun onFacebookError(exception: FacebookException) {

    }

    override fun onCancel() {

    }
}
