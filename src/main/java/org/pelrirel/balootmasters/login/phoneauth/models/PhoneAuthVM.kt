/*
 * Drives phone-number sign-in. Companion handlers take a finished Firebase ID token task, build
 * phone partner params from the FirebaseUser and send a connect, login or register request through
 * NetworkManager in the view model's viewScope. handleResult turns typed responses into UIUpdate
 * events on eventLiveData: code 1 for a successful login or registration, 2 for a failure, and 0
 * with the response for partner connect and country code results. The login failure, partner
 * connect and country code events are each followed by a null.
 */
package org.pelrirel.balootmasters.login.phoneauth.models

import app.analytics.AnalyticsManager
import app.session2.LocaleManager
import app.session2.PreferencesStore
import app.session2.UserSession
import app.ui.model.BaseNetworkViewModel
import ui.update.UIUpdate
import app.util.helpers.AppUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.auth.FirebaseUser
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import org.pelrirel.balootmasters.login.mainlogin.model.LoginRequest
import org.pelrirel.balootmasters.login.mainlogin.model.LoginResponse
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerRequest
import org.pelrirel.balootmasters.login.mainlogin.model.RegisterRequest
import org.pelrirel.balootmasters.login.mainlogin.model.RegisterResponse
import org.pelrirel.balootmasters.service.LoginService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class PhoneAuthVM : BaseNetworkViewModel<BaseModel>() {

    /**
     * This is the store handed out by getModelLiveData; nothing in this class writes to it.
     */
    private val resultLiveData = MutableLiveData<BaseModel>()
    override fun getModelLiveData() = resultLiveData

    var isLoading = false

    /**
     * Dispatches on the response's runtime type; a BaseModel of any other type matches no branch
     * and emits nothing.
     */
    override fun handleResult(r: BaseModel) {
        when (r) {
            is RegisterResponse -> {
                if (r.hasSuccess()) {
                    // This runs before setCurrentUser, so the values stored are those UserSession
                    // held before r.user was applied.
                    PreferencesStore.INSTANCE.setUserName(UserSession.username)
                    PreferencesStore.INSTANCE.setPassword(UserSession.authToken)
                    UserSession.setCurrentUser(r.user)
                    AnalyticsManager.instance.logRegistration(LoginType.PhoneNumber)
                    eventLiveData.setValue(UIUpdate(1))
                } else {
                    // A failed registration with no errorSystemMessage emits no event; otherwise
                    // the response and its message text go out with code 2.
                    r.errorSystemMessage?.let {
                        eventLiveData.setValue(UIUpdate(2, r, it.text))
                    }
                }
            }
            is LoginResponse -> {
                if (r.hasSuccess()) {
                    PreferencesStore.INSTANCE.setUserName(UserSession.username)
                    PreferencesStore.INSTANCE.setPassword(UserSession.authToken)
                    UserSession.setCurrentUser(r.user)
                    eventLiveData.setValue(UIUpdate(1))
                } else {
                    // Unlike the registration failure, this code 2 event carries no response or
                    // message.
                    eventLiveData.setValue(UIUpdate(2))
                    // LiveData keeps its last value, so resetting to null means a later observer
                    // reads null instead of replaying this event; observers must ignore null.
                    eventLiveData.setValue(null)
                }
            }
            is PartnerConnectResponse -> {
                // This branch never checks hasSuccess, so the AppsFlyer event is logged for every
                // partner connect response, before the UI event.
                AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "Connect_With_Phone", null, "Connect_With_Phone", null)
                // Code 0 is also used for CountryCodeModel, so observers tell the two apart by the
                // payload's type.
                eventLiveData.setValue(UIUpdate(0, r))
                eventLiveData.setValue(null)
            }
            is CountryCodeModel -> {
                eventLiveData.setValue(UIUpdate(0, r))
                eventLiveData.setValue(null)
            }
        }
    }

    // Completion handlers for the Firebase ID token request: on success they build the
    // phone partner params and send the matching request to the login service.
    companion object {
        fun handleConnectWithPhone(
            authUser: FirebaseUser,
            viewModel: PhoneAuthVM,
            task: Task<GetTokenResult>
        ) {
            // Nothing is sent unless task.isSuccessful() returns true; otherwise the call ends silently.
            if (task.isSuccessful()) {
                val type = LoginType.PhoneNumber
                val userInfo = authUser
                val id: String = userInfo.uid
                // A FirebaseUser's phone number can be null, and the partner params then carry a
                // null username.
                val username = userInfo.phoneNumber
                // If task.getResult() returns null, the token sent is null too.
                val accessToken: String? = task.getResult()?.token
                val partnerParams = PartnerParams(type, id, accessToken, username)
                NetworkManager.call(viewModel.viewScope, LoginService::class.java, { service: LoginService ->
                    service.connectWithPartner(PartnerRequest(partnerParams))
                }, viewModel)
            }
        }

        /**
         * Uses the same token check and partner params as handleConnectWithPhone, but sends a
         * login request with the given password and device ID and the current locale tag.
         */
        fun handleLoginWithPhone(
            authUser: FirebaseUser,
            viewModel: PhoneAuthVM,
            passWord: String,
            deviceID: String,
            task: Task<GetTokenResult>
        ) {
            if (task.isSuccessful()) {
                val type = LoginType.PhoneNumber
                val userInfo = authUser
                val id: String = userInfo.uid
                val username = userInfo.phoneNumber
                val accessToken: String? = task.getResult()?.token
                val partnerParams = PartnerParams(type, id, accessToken, username)
                // The second LoginRequest argument is null here; the register request passes
                // UserSession.username in that position.
                NetworkManager.call(viewModel.viewScope, LoginService::class.java, { service: LoginService ->
                    service.login(
                        LoginRequest(
                            passWord,
                            null,
                            deviceID,
                            LocaleManager.getLocaleTag(),
                            partnerParams
                        )
                    )
                }, viewModel)
            }
        }

        /**
         * Mirrors handleLoginWithPhone but sends a RegisterRequest; handleResult's
         * RegisterResponse branch also logs a registration to analytics.
         */
        fun handleRegisterWithPhone(
            authUser: FirebaseUser,
            viewModel: PhoneAuthVM,
            passWord: String,
            deviceID: String,
            task: Task<GetTokenResult>
        ) {
            if (task.isSuccessful()) {
                val type = LoginType.PhoneNumber
                val userInfo = authUser
                val id: String = userInfo.uid
                val username = userInfo.phoneNumber
                val accessToken: String? = task.getResult()?.token
                val partnerParams = PartnerParams(type, id, accessToken, username)
                // The username sent is UserSession.username, the same field that handleResult
                // saves to preferences after a successful registration.
                NetworkManager.call(viewModel.viewScope, LoginService::class.java, { service: LoginService ->
                    service.register(
                        RegisterRequest(
                            passWord,
                            UserSession.username,
                            deviceID,
                            LocaleManager.getLocaleTag(),
                            partnerParams
                        )
                    )
                }, viewModel)
            }
        }
    }

}
