/*
 * Loads and updates settings, changes the language, deletes the account and links Facebook, Google
 * or Google Play Games accounts, each by passing a small call object to SettingsService or
 * LoginService. Loading and updating go through NetworkManager.call, while the other actions go
 * through launchCall, which calls onRequestStarted and then launches a NetworkManagerCall in
 * viewScope. handleResult sorts the models it receives: settings go into the model LiveData, and
 * delete-account or partner-connect responses go to eventLiveData. The class also acts as a
 * Facebook login callback: it supplies a CallbackManager and posts an event when login succeeds.
 */
package org.pelrirel.balootmasters.settings.model

import app.util.helpers.postModelResponse
import app.session2.FacebookLoginHelper
import app.ui.model.BaseNetworkViewModel
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import androidx.lifecycle.MutableLiveData
import com.facebook.CallbackManager
import com.facebook.login.LoginResult
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall
import org.pelrirel.balootmasters.service.comunication.BaseService
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.service.LoginService
import app.ui.model.BaseViewModel
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.settings.service.SettingsService

class SettingsVM : BaseNetworkViewModel<SettingsModel>(), FacebookLoginHelper.LoginCallback {

    @JvmField
    var callbackManager: CallbackManager? = null

    // The settings are requested the first time the model is accessed.
    private val modelLazy = lazy { MutableLiveData<SettingsModel>().apply { loadSettings() } }

    /**
     * Always returns the same lazily built LiveData, so if handleResult is the first to read it,
     * that read also starts a settings load.
     */
    override fun getModelLiveData(): MutableLiveData<SettingsModel> = modelLazy.value

    /**
     * Settings replace the model value, delete-account and partner-connect responses are posted as
     * events, and any other model type is ignored; in every case the event is reset to null
     * afterwards.
     */
    override fun handleResult(result: BaseModel) {
        if (result is SettingsModel) {
            getModelLiveData().setValue(result)
        } else if (result is DeleteAccountResponse) {
            eventLiveData.postModelResponse(result)
        } else if (result is PartnerConnectResponse) {
            eventLiveData.postModelResponse(result)
        }

        eventLiveData.setValue(null)
    }

    /**
     * Unlike launchCall, this does not call onRequestStarted before sending the request, and
     * updateSettings below does not either.
     */
    fun loadSettings() {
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

    fun deleteAccount() = launchCall(DeleteAccountCall, SettingsService::class.java)

    fun changeLanguage(lang: String) = launchCall(ChangeLanguageCall(lang), SettingsService::class.java)

    fun connectWithFaceBook(params: PartnerParams) =
        launchCall(ConnectFaceBookCall(params), LoginService::class.java, ConnectFaceBookResult)

    fun connectWithGoogle(params: PartnerParams) =
        launchCall(ConnectGoogleCall(params), LoginService::class.java, ConnectGoogleResult)

    fun connectWithGooglePlayGames(params: PartnerParams) =
        launchCall(ConnectGooglePlayGamesCall(params), LoginService::class.java, ConnectGooglePlayGamesResult)

    /** Posts a sign-in result as an event; with force false it stays until resetJob clears it. */
    fun postUpdate(data: BaseModel, force: Boolean = true) = BaseViewModel.sendEvent(this, 0, data, null, force, 0, null)

    fun resetJob() = clearEvent()

    /**
     * Because the callback's parameter type is Nothing, any single-argument result function, such
     * as ConnectGoogleResult, can be passed here; calls that need no post-processing leave it
     * null.
     */
    private fun <C : BaseService> launchCall(call: (C) -> Any?, serviceClass: Class<C>, callback: ((Nothing) -> Any?)? = null) {
        onRequestStarted()
        viewScope.launch(block = NetworkManagerCall(call, serviceClass, this, callback))
    }

    /**
     * A successful Facebook login posts the constant 1 as an event and then resets the event to
     * null; the LoginResult itself is never read.
     */
    override fun onSuccess(result: LoginResult?) {
        eventLiveData.postModelResponse(1)
        eventLiveData.setValue(null)
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
    }

    /**
     * Creates a CallbackManagerImpl on first use and keeps it in the public field, so a manager
     * assigned from outside is returned unchanged.
     */
    override fun getCallbackManager(): CallbackManager {
        if (callbackManager == null) {
            callbackManager = CallbackManagerImpl()
        }
        return callbackManager!!
    }
}
