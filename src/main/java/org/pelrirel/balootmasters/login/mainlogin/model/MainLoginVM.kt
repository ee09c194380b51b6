/*
 * Drives the login screen. It starts guest, Facebook and phone number logins, registers a user
 * name when no account is found, and turns server replies into numeric codes on eventLiveData and
 * texts on messageData. Each NetworkManager.call passes this view model as the receiver, and
 * handleResult branches on the class of the reply. loginType records which flow started last and
 * picks the register request in registerUsername, while googleResult supplies Google ids for those
 * branches. UserSession carries the user name and device token from the request to the success
 * branch, which stores them in PreferencesStore.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

import android.provider.Settings
import app.analytics.AnalyticsManager
import app.session2.FacebookLoginHelper
import app.session2.LocaleManager
import app.session2.NetworkUtils
import app.session2.PreferencesStore
import app.session2.UserSession
import app.session.adapter.AdapterRegistry
import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.GsonBuilder
import androidx.lifecycle.MutableLiveData
import com.facebook.CallbackManager
import com.facebook.login.LoginResult
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import java.io.IOException
import java.io.InputStreamReader
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.service.LoginService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.util.GoogleManager
import org.pelrirel.balootmasters.util.gson.Avatar

class MainLoginVM : BaseNetworkViewModel<BaseModel>(), FacebookLoginHelper.LoginCallback {

    /**
     * Holds the usernameAlreadyUsed text of a failed guest registration until the existing-account
     * check replies. That reply shows it once and then clears it.
     */
    private var usernameTaken: String? = null
    var loginInProgress = false

    /**
     * requestFacebookLogin and requestGuestLogin set this, and registerUsername branches on it. It
     * starts as Guest, so registerUsername called before any login registers a guest.
     */
    var loginType: LoginType = LoginType.Guest

    /**
     * Text for the view to show. A value can be null when a reply carries no errorSystemMessage.
     */
    val messageData = MutableLiveData<String>()

    private val model: MutableLiveData<BaseModel> by lazy { MutableLiveData<BaseModel>() }

    override fun getModelLiveData() = model

    /**
     * Parsed on the first read of value and cached after that. The result is null when there is no
     * base context or when reading the raw resource throws IOException.
     */
    val animationEntityLazy = lazy {
        var entity: FLAAnimationEntity? = null
        val context = BLTApplication.instance?.baseContext
        if (context != null) {
            // The shared Gson instance is built once, with the app's type adapters registered
            if (AdapterRegistry.jsonAdapterFactory == null) {
                val builder = GsonBuilder()
                AppUtils.registerParser(builder, Boolean::class.javaObjectType)
                AppUtils.registerThreeParsers(
                    builder,
                    Boolean::class.javaPrimitiveType,
                    Avatar::class.java,
                    FLAAnimationEntity::class.java
                )
                AdapterRegistry.typeAdapterFactory = builder
                AdapterRegistry.jsonAdapterFactory = builder.create()
            }
            // The !! holds because the block above assigns jsonAdapterFactory whenever it was
            // null.
            val gson = AdapterRegistry.jsonAdapterFactory!!
            val stream = context.resources.openRawResource(R.raw.login_animation)
            try {
                // use closes the reader and the stream even if parsing throws. Only IOException is
                // caught below, so other exceptions from fromJson reach the first reader of value.
                entity = stream.use { InputStreamReader(it, "UTF-8").use { reader -> gson.fromJson(reader, FLAAnimationEntity::class.java) } }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        entity
    }

    /**
     * Branches on the class of the reply: RegisterResponse, LoginResponse or
     * LoginCheckExistingResponse. Any other BaseModel is ignored.
     */
    override fun handleResult(result: BaseModel) {
        if (result is RegisterResponse) {
            // On success, the name and device token held in UserSession become the saved
            // credentials, and the registration is logged under result.type, for example
            // LoginType.Facebook after FacebookRegisterResponseHandler.
            if (result.hasSuccess()) {
                PreferencesStore.INSTANCE.setUserName(UserSession.username)
                PreferencesStore.INSTANCE.setPassword(UserSession.authToken)
                UserSession.setCurrentUser(result.user)
                AnalyticsManager.instance.logRegistration(result.type)

                AppUtils.postModelResponse(1, null, null, 6, eventLiveData)
            } else if (result.errorSystemMessage != null && result.type == LoginType.Guest) {
                // A guest registration that failed with an error message leads to a
                // loginCheckExisting request. The device ID is ANDROID_ID passed three times to
                // concatPrefixedStrings; a blank result falls back to the Firebase instance ID,
                // and a missing app context gives an empty string.
                val androdiID = BLTApplication.getAppContext()?.run {
                    val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    AppUtils.concatPrefixedStrings(androidId, androidId, androidId)
                        .takeIf { it.isNotBlank() }
                        ?: FirebaseInstanceId.getInstance().id
                }.orEmpty()

                // Stored in UserSession so that a successful check saves this token as the
                // password.
                UserSession.authToken =
                    NetworkUtils.buildDeviceToken(androdiID)

                // No type handler is passed, so the reply of the check is not tagged with a
                // LoginType.
                NetworkManager.call(
                    viewScope,
                    LoginService::class.java,
                    { service: LoginService ->
                        service.loginCheckExisting(
                            LoginRequest(
                                UserSession.authToken,
                                UserSession.username,
                                androdiID,
                                LocaleManager.getLocaleTag(),
                                null
                            )
                        )
                    },
                    this
                )

                // Assigned after the check starts; the LoginCheckExistingResponse branch reads and
                // clears it.
                usernameTaken = result.usernameAlreadyUsed
            } else {
                // Covers every failed non-guest registration and a guest one without
                // errorSystemMessage; in that guest case the text set is null.
                messageData.setValue(result.errorSystemMessage?.text)
            }
        } else if (result is LoginResponse) {
            // Codes posted: 1 on success, 2 with the no-registration message, 3 after clearing
            // saved credentials on a failed login, and 3 with the error text otherwise.
            if (result.hasSuccess()) {
                UserSession.setCurrentUser(result.user)
                AppUtils.postModelResponse(1, null, null, 6, eventLiveData)
            } else if (result.noRegistrationSystemMessage != null) {
                messageData.setValue(result.noRegistrationError)
                AppUtils.postModelResponse(2, null, null, 6, eventLiveData)
            } else if (result.loginFailedSystemMessage != null) {
                // Only loginFailedSystemMessage clears the saved credentials; the generic error in
                // the last branch keeps them.
                PreferencesStore.INSTANCE.clearCredentials()
                AppUtils.postModelResponse(3, null, null, 6, eventLiveData)
            } else {
                AppUtils.postModelResponse(3, null, null, 6, eventLiveData)
                messageData.setValue(result.errorSystemMessage?.text)
            }
        } else if (result is LoginCheckExistingResponse) {
            // On success the name and token that UserSession holds, set by the guest branch above,
            // are saved as credentials.
            if (result.hasSuccess()) {
                UserSession.setCurrentUser(result.user)
                PreferencesStore.INSTANCE.setUserName(UserSession.username)
                PreferencesStore.INSTANCE.setPassword(UserSession.authToken)
                AppUtils.postModelResponse(1, null, null, 6, eventLiveData)
            } else if (result.noRegistrationSystemMessage != null) {
                // If the failed registration reported a taken name, that text is shown once and
                // then cleared; if it was null or blank, noRegistrationError is shown instead.
                // This branch posts no event code.
                if (usernameTaken.isNullOrBlank()) {
                    messageData.setValue(result.noRegistrationError)
                } else {
                    messageData.setValue(usernameTaken)
                    usernameTaken = null
                }
            } else {
                messageData.setValue(result.errorSystemMessage?.text)
            }
        }
    }

    /**
     * A missing result, a missing token, or a token whose isExpired() is true ends the flow with code 4
     * and sends no request.
     */
    override fun onSuccess(loginResult: LoginResult?) {
        val result = loginResult as LoginResult?
        if (result == null || result.accessToken == null || result.accessToken.isExpired) {
            AppUtils.postModelResponse(4, null, null, 6, eventLiveData)
            eventLiveData.setValue(null)
        } else {
            requestFacebookLogin(result.accessToken)
        }
    }

    override fun showError(message: String?) {
    }

    override fun onCancel() {
    }

    /**
     * Passes the localized message to the String overload of onError, then posts code 4 and resets
     * eventLiveData, the same as a missing token in onSuccess.
     */
    override fun onError(error: FacebookException) {
        onError(error?.localizedMessage)
        AppUtils.postModelResponse(4, null, null, 6, eventLiveData)
        eventLiveData.setValue(null)
    }

    /**
     * The rename keeps this property's getter from clashing on the JVM with the getCallbackManager
     * override below.
     */
    @get:JvmName("callbackManagerOrNull")
    var callbackManager: CallbackManager? = null
    /**
     * Creates one CallbackManagerImpl on the first call and returns that same instance on every
     * later call.
     */
    override fun getCallbackManager(): CallbackManager {
        if (callbackManager == null) {
            callbackManager = CallbackManagerImpl()
        }

        return callbackManager!!
    }

    /**
     * Sets loginType first, so a later registerUsername takes the Facebook branch. The device
     * token goes only into this request and, unlike in requestGuestLogin, is not stored in
     * UserSession.
     */
    fun requestFacebookLogin(accessToken: AccessToken) {
        loginType = LoginType.Facebook
        val androdiID = BLTApplication.getAppContext()?.run {
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            AppUtils.concatPrefixedStrings(androidId, androidId, androidId)
                .takeIf { it.isNotBlank() }
                ?: FirebaseInstanceId.getInstance().id
        }.orEmpty()

        val mAuthToken = NetworkUtils.buildDeviceToken(androdiID)
        // Carries the Facebook user id and access token; the user name slot of the request is
        // null.
        val partnerParams = PartnerParams(LoginType.Facebook, accessToken.userId, accessToken.token)

        // The last argument tags the LoginResponse with LoginType.Facebook.
        NetworkManager.call(
            viewScope,
            LoginService::class.java,
            { service: LoginService ->
                service.login(
                    LoginRequest(
                        mAuthToken,
                        null,
                        androdiID,
                        LocaleManager.getLocaleTag(),
                        partnerParams
                    )
                )
            },
            this,
            { result: LoginResponse -> result.type = LoginType.Facebook }
        )
    }

    /**
     * Assigned outside the code shown here; registerUsername reads its id and token, and a null
     * value sends both as null.
     */
    var googleResult: GoogleManager.GoogleResult? = null

    /**
     * Reuses the saved guest name, or an empty one when none is stored, and builds a fresh device
     * token. Both are saved back as guest credentials before the login is sent.
     */
    fun requestGuestLogin() {
        loginType = LoginType.Guest
        UserSession.username = PreferencesStore.INSTANCE.getGuestUserName().orEmpty()
        val androidID = BLTApplication.getAppContext()?.run {
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            AppUtils.concatPrefixedStrings(androidId, androidId, androidId)
                .takeIf { it.isNotBlank() }
                ?: FirebaseInstanceId.getInstance().id
        }.orEmpty()

        UserSession.authToken = NetworkUtils.buildDeviceToken(androidID)

        PreferencesStore.INSTANCE.setGuestUserName(UserSession.username)
        PreferencesStore.INSTANCE.setGuestPassword(UserSession.authToken)

        NetworkManager.call(
            viewScope,
            LoginService::class.java,
            { service: LoginService ->
                service.login(
                    LoginRequest(
                        UserSession.authToken,
                        UserSession.username,
                        BLTApplication.getAppContext()?.run {
                            // The device ID is derived again inside the request lambda, using the
                            // same steps as androidID above.
                            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                            AppUtils.concatPrefixedStrings(androidId, androidId, androidId)
                                .takeIf { it.isNotBlank() }
                                ?: FirebaseInstanceId.getInstance().id
                        }.orEmpty(),
                        LocaleManager.getLocaleTag(),
                        null
                    )
                )
            },
            this,
            { result: LoginResponse -> result.type = LoginType.Guest }
        )
    }

    /**
     * Registers the name from the username dialog for the login type that found no account; the
     * name and the device token are kept in UserSession for the success branch of handleResult.
     */
    fun registerUsername(userName: String) {
        val androidID = BLTApplication.getAppContext()?.run {
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            AppUtils.concatPrefixedStrings(androidId, androidId, androidId)
                .takeIf { it.isNotBlank() }
                ?: FirebaseInstanceId.getInstance().id
        }.orEmpty()
        // Set before the calls below because GuestRegisterRequest reads both values from
        // UserSession when it is invoked.
        UserSession.username = userName
        UserSession.authToken = NetworkUtils.buildDeviceToken(androidID)
        // The device token serves as the password of every register request below, the guest one
        // included through UserSession.
        val token = UserSession.authToken
        when (loginType) {
            LoginType.Guest -> NetworkManager.call(viewScope, LoginService::class.java,
                GuestRegisterRequest(androidID), this, GuestRegisterResponseHandler)
            // Without a current Facebook access token, nothing is sent and no event is posted.
            LoginType.Facebook -> AccessToken.getCurrentAccessToken()?.let { accessToken ->
                NetworkManager.call(viewScope, LoginService::class.java, FacebookRegisterRequest(token, userName, androidID,
                    PartnerParams(LoginType.Facebook, accessToken.userId, accessToken.token)), this, FacebookRegisterResponseHandler)
            }
            // googleResult supplies the id and token; if it is null, both are sent as null.
            LoginType.Google -> NetworkManager.call(viewScope, LoginService::class.java, GoogleRegisterRequest(token, userName, androidID,
                PartnerParams(LoginType.Google, googleResult?.id, googleResult?.token)), this, GoogleRegisterResponseHandler)
            LoginType.GooglePlayGames -> NetworkManager.call(viewScope, LoginService::class.java, GooglePlayGamesRegisterRequest(token, userName, androidID,
                PartnerParams(LoginType.GooglePlayGames, googleResult?.id, googleResult?.token)), this, GooglePlayGamesRegisterResponseHandler)
            // Needs a signed-in Firebase user. getIdToken(true) forces a token refresh, and the
            // request is sent only when that task succeeds, with no event on failure and no type
            // handler.
            LoginType.PhoneNumber -> FirebaseAuth.getInstance().currentUser?.let { user ->
                user.getIdToken(true).addOnCompleteListener { task ->
                    if (task.isSuccessful()) NetworkManager.call(viewScope, LoginService::class.java, { service: LoginService ->
                        service.register(RegisterRequest(token, userName, androidID, LocaleManager.getLocaleTag(),
                            PartnerParams(LoginType.PhoneNumber, user.uid, task.getResult()?.token, user.phoneNumber)))
                    }, this)
                }
            }
        }
    }

    companion object {
        // Handles the completed ID token request of a phone number sign-in
        @JvmStatic
        fun requestPhoneLogin(
            authUser: FirebaseUser,
            mainLoginVM: MainLoginVM,
            passWord: String,
            deviceID: String,
            task: Task<GetTokenResult>
        ) {
            // On success the login carries the uid, the new ID token and the phone number in
            // PartnerParams, and the reply is tagged PhoneNumber. loginType is not changed here.
            if (task.isSuccessful()) {
                val userInfo = authUser
                val partnerParams = PartnerParams(
                    LoginType.PhoneNumber,
                    userInfo.uid,
                    task.getResult()?.token,
                    userInfo.phoneNumber
                )
                NetworkManager.call(
                    mainLoginVM.viewScope,
                    LoginService::class.java,
                    { service: LoginService ->
                        service.login(
                            LoginRequest(
                                passWord,
                                UserSession.username,
                                deviceID,
                                LocaleManager.getLocaleTag(),
                                partnerParams
                            )
                        )
                    },
                    mainLoginVM,
                    { result: LoginResponse -> result.type = LoginType.PhoneNumber }
                )
            } else {
                // A failed token task posts code 4 and resets eventLiveData, the same as the
                // Facebook failures.
                AppUtils.postModelResponse(4, null, null, 6, mainLoginVM.eventLiveData)
                mainLoginVM.eventLiveData.setValue(null)
            }
        }
    }
}
