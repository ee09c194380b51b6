package org.pelrirel.balootmasters.login.phoneauth.models

import app.analytics.AnalyticsManager
import app.session2.LocaleManager
import app.session2.PreferencesStore
import app.session2.UserSession
import app.ui.model.BaseNetworkViewModel
import ui.update.UIUpdate
import app.util.helpers.AppUtils
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzp
import f.r.p_2
import h.c.a.d.n.g_2
import h.c.b.h.b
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

    private val resultLiveData = p_2<BaseModel>()
    override fun getModelLiveData() = resultLiveData

    var isLoading = false

    /**
     * Any other result type matches no branch and produces no event.
     */
    override fun handleResult(r: BaseModel) {
        when (r) {
            is RegisterResponse -> {
                if (r.hasSuccess()) {
                    // These read UserSession before setCurrentUser runs, so they store the values
                    // held before the response's user is set.
                    PreferencesStore.setUserName(UserSession.username)
                    PreferencesStore.setPassword(UserSession.authToken)
                    UserSession.setCurrentUser(r.user)
                    AnalyticsManager.logRegistration(LoginType.PhoneNumber)
                    eventLiveData.i(UIUpdate(1))
                } else {
                    // With a null errorSystemMessage, a failed registration emits no event at all.
                    r.errorSystemMessage?.let {
                        eventLiveData.i(UIUpdate(2, r, it.text))
                    }
                }
            }
            is LoginResponse -> {
                if (r.hasSuccess()) {
                    PreferencesStore.setUserName(UserSession.username)
                    PreferencesStore.setPassword(UserSession.authToken)
                    UserSession.setCurrentUser(r.user)
                    eventLiveData.i(UIUpdate(1))
                } else {
                    // A failed login always emits UIUpdate(2), carrying no message text, and then
                    // a null.
                    eventLiveData.i(UIUpdate(2))
                    eventLiveData.i(null)
                }
            }
            is PartnerConnectResponse -> {
                AppUtils.trackEventAndLog("Connect_With_Phone")
                // A null is sent after each of these events, as in the failed-login branch.
                eventLiveData.i(UIUpdate(data = r))
                eventLiveData.i(null)
            }
            is CountryCodeModel -> {
                eventLiveData.i(UIUpdate(data = r))
                eventLiveData.i(null)
            }
        }
    }

    // Completion handlers for the Firebase ID token request: on success they build the
    // phone partner params and send the matching request to the login service.
    companion object {
        fun handleConnectWithPhone(
            authUser: FirebaseUser,
            viewModel: PhoneAuthVM,
            task: g_2<b>
        ) {
            // Nothing is sent unless task.k() returns true; otherwise the call ends silently.
            if (task.k()) {
                val type = LoginType.PhoneNumber
                // The cast throws ClassCastException if authUser is not a zzp.
                val userInfo = (authUser as zzp).g
                val id: String = userInfo.f
                val username = userInfo.l
                // If task.i() returns null, the token sent is null too.
                val accessToken: String? = task.i()?.a
                val partnerParams = PartnerParams(type, id, accessToken, username)
                // Results come back through handleResult, since the view model is passed as the
                // receiver.
                NetworkManager.call(viewModel.viewScope, LoginService::class.java, { service: LoginService ->
                    service.connectWithPartner(PartnerRequest(partnerParams))
                }, viewModel)
            }
        }

        /**
         * Same partner params as handleConnectWithPhone, sent as a login request.
         */
        fun handleLoginWithPhone(
            authUser: FirebaseUser,
            viewModel: PhoneAuthVM,
            passWord: String,
            deviceID: String,
            task: g_2<b>
        ) {
            if (task.k()) {
                val type = LoginType.PhoneNumber
                val userInfo = (authUser as zzp).g
                val id: String = userInfo.f
                val username = userInfo.l
                val accessToken: String? = task.i()?.a
                val partnerParams = PartnerParams(type, id, accessToken, username)
                // The second LoginRequest argument is null, while the register request fills it
                // with UserSession.username.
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
         * Same partner params again, sent as a register request. On success, handleResult saves
         * the username and token and logs the registration.
         */
        fun handleRegisterWithPhone(
            authUser: FirebaseUser,
            viewModel: PhoneAuthVM,
            passWord: String,
            deviceID: String,
            task: g_2<b>
        ) {
            if (task.k()) {
                val type = LoginType.PhoneNumber
                val userInfo = (authUser as zzp).g
                val id: String = userInfo.f
                val username = userInfo.l
                val accessToken: String? = task.i()?.a
                val partnerParams = PartnerParams(type, id, accessToken, username)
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
