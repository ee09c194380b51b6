package org.pelrirel.balootmasters.settings.model

import app.core.ui.login.FacebookLoginHelper
import app.ui.model.BaseNetworkViewModel
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import f.r.p_2
import app.accesstoken.e_2
import h.b.l0.n_2
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.settings.service.SettingsService

/**
 * Receives network results and Facebook login callbacks, then posts them to the model or the event
 * stream.
 */
class SettingsVM : BaseNetworkViewModel<SettingsModel>(), FacebookLoginHelper.LoginCallback {

    private var fbCallbackManager: e_2? = null

    // The settings are requested the first time the model is accessed.
    private val modelLazy = lazy { p_2<SettingsModel>().apply { loadSettings() } }

    override fun getModelLiveData(): p_2<SettingsModel> = modelLazy.value

    override fun handleResult(result: BaseModel) {
        // Settings replace the model. Delete and partner-connect responses go to the event stream.
        // Other result types only reach the line below.
        if (result is SettingsModel) {
            getModelLiveData().i(result)
        } else if (result is DeleteAccountResponse) {
            eventLiveData.postModelResponse(result)
        } else if (result is PartnerConnectResponse) {
            eventLiveData.postModelResponse(result)
        }

        // Runs after every result, whether or not it matched a type above.
        eventLiveData.i(null)
    }

    fun loadSettings() {
        // This view model is passed as the receiver for the response.
        NetworkManager.call(viewScope, SettingsService::class.java, LoadSettingsCall, this)
    }

    fun updateSettings(settingId: Int, value: Boolean) {
        NetworkManager.call(
            viewScope,
            SettingsService::class.java,
            UpdateSettingsCall(settingId, value),
            this
        )
    }

    override fun onSuccess(result: n_2?) {
        // A Facebook login success posts an event that carries no model.
        eventLiveData.postModelResponse(null, null, true)
        eventLiveData.i(null)
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException?) {
    }

    override fun getCallbackManager(): e_2 {
        // Built on first use and then kept, so every later call returns the same manager.
        if (fbCallbackManager == null) {
            fbCallbackManager = CallbackManagerImpl()
        }
        return fbCallbackManager!!
    }
}
