/*
 * Drives the login screen. On start it either shows a force-update or maintenance dialog or
 * retries the last saved sign-in method. Clicks start Google, Play Games, Facebook, phone or guest
 * logins. Provider callbacks from silent sign-ins and activity results go into viewController
 * through sendEvent, and handleOtherUpdate then reads each UIUpdate's state code and data type to
 * send the server request, open the registration dialog, sign out or route to phone
 * authentication. viewController keeps the state shared across these steps: loginType,
 * googleResult, callbackManager and loginInProgress. Locale changes come through onChange, and on
 * API 24 and up a looping background video follows pause and resume.
 */
package org.pelrirel.balootmasters.login.mainlogin

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Outline
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.facebook.AccessToken
import com.facebook.internal.CallbackManagerImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.iid.FirebaseInstanceId
import com.facebook.login.LoginManager
import app.analytics.AnalyticsLogger
import org.pelrirel.balootmasters.dialogs.ForceUpdateDialogFactory
import app.dialog.UsernameFragment
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.leaderboards.showDialogOnce
import app.localize
import app.localizer.Localizer
import app.localizer.listeners.ChangeCallback
import app.session2.FacebookLoginHelper
import app.session2.LocaleManager
import app.session2.NetworkUtils
import app.session2.PreferencesStore
import app.session2.UserSession
import app.ui.binding.MainLoginViewBinding
import app.ui.layout.ViewLayoutListener
import app.ui.model.sendEvent
import ui.update.UIUpdate
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.base.activity.LoginActivity
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.dialogs.MaintenanceDialog
import org.pelrirel.balootmasters.login.mainlogin.model.GoogleLoginRequest
import org.pelrirel.balootmasters.login.mainlogin.model.GooglePlayGamesLoginRequest
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType
import org.pelrirel.balootmasters.login.mainlogin.model.MainLoginVM
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.service.LoginService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.util.Config
import org.pelrirel.balootmasters.util.GoogleManager
import java.util.Locale

/**
 * Fragment driven by MainLoginVM as its viewController. It also implements ChangeCallback so it is
 * told about locale changes, and it is the click listener for every button wired in setupViews.
 */
class MainLoginView : BaseFragment<BaseModel, MainLoginVM>() , ChangeCallback {

    override lateinit var binding: MainLoginViewBinding

    override val modelClazz: Class<MainLoginVM>
        get() = MainLoginVM::class.java

    override val rootLayout: Int
        get() = R.layout.main_login_view

    override val stubLayout: Int
        get() = 0

    override val isSkipAnimation: Boolean
        get() = false

    override val title: String
        get() = ""

    /**
     * Null when the fragment is detached or hosted by another activity. Every use goes through a
     * safe call, so the splash and success calls are then skipped.
     */
    val loginActivity: LoginActivity?
        get() = this.activity as? LoginActivity

    override fun setupContentView(fragmentView: View) {
        binding = MainLoginViewBinding.bind(fragmentView)
    }

    /**
     * Branches twice on the same update, first on the numeric state and then on the type of the
     * attached data, so one update can trigger both a state action and a data action.
     */
    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when (uiUpdate.state) {
            // State 1 passes the stored loginType to the activity as a finished login.
            1 -> loginActivity?.onLoginSucceeded(viewController.loginType)
            // State 2 opens the username registration dialog, and the name entered there is passed
            // to viewController.registerUsername when its button is clicked.
            2 -> {
                val type: LoginType? = viewController.loginType
                UsernameFragment().apply {
                    this.loginType = type

                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseDialog)
                    arguments = Bundle().apply {
                        // The lookup falls back in layers. No Localizer gives null, a null string
                        // map gives the key itself, and a missing key gives an empty string. Null
                        // and blank both end as "registration", so a locale without the key shows
                        // "registration" while a null map shows "Common.registration".
                        val titleKey = "Common." + "registration"
                        val titleLocalizer = Localizer.instance
                        val translatedTitle: String? = if (titleLocalizer == null) {
                            null
                        } else {
                            val strings = titleLocalizer.currentLocale?.translations
                            if (strings != null) {
                                if (strings.containsKey(titleKey)) {
                                    strings[titleKey]
                                } else {
                                    Log.e("Localizer", "$titleKey not found in current locale")
                                    ""
                                }
                            } else {
                                Log.e("Localizer", "The string map is null")
                                titleKey
                            }
                        }
                        val dialogTitle =
                            if (translatedTitle != null && !translatedTitle.isBlank()) translatedTitle else "registration"
                        putString("key_title", dialogTitle)
                        putInt("key_layout", R.layout.register_dialog)

                        // Same layered lookup as the title: a missing key gives "" and becomes
                        // "register_button", and a null map shows "Common.register_button".
                        val buttonKey = "Common." + "register_button"
                        val buttonLocalizer = Localizer.instance
                        val translatedButton: String? = if (buttonLocalizer == null) {
                            null
                        } else {
                            val strings = buttonLocalizer.currentLocale?.translations
                            if (strings != null) {
                                if (strings.containsKey(buttonKey)) {
                                    strings[buttonKey]
                                } else {
                                    Log.e("Localizer", "$buttonKey not found in current locale")
                                    ""
                                }
                            } else {
                                Log.e("Localizer", "The string map is null")
                                buttonKey
                            }
                        }
                        val buttonTitle =
                            if (translatedButton == null || translatedButton.isBlank()) "register_button" else translatedButton
                        putBoolean("add_first_button", true)
                        putString("first_button_title", buttonTitle)
                        putInt("first_button_bgr", R.drawable.button_popup_green)
                        putBoolean("info_header_dialog", true)
                    }
                    // The cast expects the dialog to hand back UsernameFragment.OutData, and any
                    // other type throws ClassCastException here.
                    onButtonClickListener = { _, data -> viewController.registerUsername((data as UsernameFragment.OutData).userName) }
                }.show(childFragmentManager, "RegisterDialog")
            }
            // State 4 drops the Firebase session before routing to phone authentication, so that
            // screen starts without the previous Firebase user.
            4 -> {
                FirebaseAuth.getInstance().signOut()
                navigateToPhoneAuth()
            }
            // State 5 only clears the Facebook login, and no navigation follows.
            5 -> {
                LoginManager.getInstance().logOut()
            }
            else -> {
            }
        }

        // Second pass: the GoogleManager result types that sendEvent forwards from the sign-in
        // callbacks are matched here.
        when (uiUpdate.data) {
            is GoogleManager.GooglePlayGamesResult -> {
                (uiUpdate.data as? GoogleManager.GooglePlayGamesResult)?.let { googleResult ->
                    viewController.clearEvent()
                    // On success a Play Games login request is sent through NetworkManager with
                    // viewController as the target of its response. On failure the splash and the
                    // loading indicator are removed so the login buttons can be used again.
                    if (googleResult.hasSuccess()) {
                        // The result is stored before the partner params are built, because they
                        // read id and token back from viewController.googleResult.
                        viewController.googleResult = googleResult
                        viewController.loginType = LoginType.GooglePlayGames

                        // Android id, or the Firebase instance id when it is blank
                        var deviceId = ""
                        BLTApplication.getAppContext()?.let { context ->
                            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                            if (deviceId.isBlank()) deviceId = FirebaseInstanceId.getInstance().id
                        }
                        val token: String = NetworkUtils.buildDeviceToken(deviceId)
                        val partnerParams = PartnerParams(LoginType.GooglePlayGames, viewController.googleResult?.id, viewController.googleResult?.token)
                        // The request runs in viewController.viewScope, and the trailing lambda is
                        // empty, so the outcome reaches this screen only through viewController.
                        NetworkManager.call(viewController.viewScope, LoginService::class.java, { service: LoginService ->
                            GooglePlayGamesLoginRequest(token, deviceId, partnerParams).invoke(service)
                        }, viewController) { }
                    } else {
                        loginActivity?.hideSplashImage()
                        hideLoading()
                        // A warning dialog needs both an error and a system message, so a failure
                        // without a message just closes the splash.
                        if (googleResult.hasError() && googleResult.hasSystemMessage()) {
                            showMessageDialog(R.drawable.icon_popup_warning,
                                localize(googleResult.errorSystemMessage?.text),
                                "warning")
                        }
                    }
                }
            }
            is GoogleManager.GoogleSignInResult -> {
                (uiUpdate.data as? GoogleManager.GoogleSignInResult)?.let { googleResult ->
                    viewController.clearEvent()
                    // Same flow as the Play Games branch, but tagged LoginType.Google and sent as
                    // a GoogleLoginRequest.
                    if (googleResult.hasSuccess()) {
                        viewController.googleResult = googleResult
                        viewController.loginType = LoginType.Google

                        // Android id, or the Firebase instance id when it is blank
                        var deviceId = ""
                        BLTApplication.getAppContext()?.let { context ->
                            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                            if (deviceId.isBlank()) deviceId = FirebaseInstanceId.getInstance().id
                        }
                        val token: String = NetworkUtils.buildDeviceToken(deviceId)
                        val partnerParams = PartnerParams(LoginType.Google, viewController.googleResult?.id, viewController.googleResult?.token)
                        NetworkManager.call(viewController.viewScope, LoginService::class.java, { service: LoginService ->
                            GoogleLoginRequest(token, deviceId, partnerParams).invoke(service)
                        }, viewController) { }
                    } else {
                        loginActivity?.hideSplashImage()
                        hideLoading()
                        if (googleResult.hasError() && googleResult.hasSystemMessage()) {
                            showMessageDialog(R.drawable.icon_popup_warning,
                                localize(googleResult.errorSystemMessage?.text),
                                "warning")
                        }
                    }
                }
            }
            else -> {
                // For any other data the splash is hidden, unless state 1 reported a finished
                // login and the activity has already been told.
                if (uiUpdate.state != 1) loginActivity?.hideSplashImage()
            }
        }
    }

    /**
     * Marks a login as in progress on viewController, prepares the background, sets the texts and
     * click listeners, and picks video or still image by API level.
     */
    override fun setupViews() {
        activity?.let { activity ->
            activity.resources.configuration.orientation.let { orientation ->
            }
        }

        // The earlier flag is read before it is overwritten with true.
        val isLoginAttemptInProgress = viewController.loginInProgress
        viewController.loginInProgress = true

        // Forces the lazy animation entity to be created
        val doesAnimationEntityExist: FLAAnimationEntity? = viewController.animationEntityLazy.value
        binding.backgroundImage.apply {
            // A layout listener is attached only when width and height are both still unmeasured,
            // so the view is handled after its layout pass.
            if (measuredWidth <= 0 && measuredHeight <= 0) {
                viewTreeObserver.addOnGlobalLayoutListener(ViewLayoutListener(this))
            }
        }

        updateLoginTexts()

        binding.apply {
            // All these views share this fragment as listener, and onClick dispatches on the view
            // id.
            logoImage.setOnClickListener(this@MainLoginView)
            facebookButton.setOnClickListener(this@MainLoginView)
            loginButton.setOnClickListener(this@MainLoginView)
            guestButton.setOnClickListener(this@MainLoginView)
            forgotButton.setOnClickListener(this@MainLoginView)
            registerButton.setOnClickListener(this@MainLoginView)

            // Messages from viewController update the error text of an open registration dialog.
            // Observing with viewLifecycleOwner stops these updates once the view is destroyed.
            viewController.messageData.observe(viewLifecycleOwner) { message ->
                updateRegisterDialogTitle(message)
            }

            closeButton.setOnClickListener(this@MainLoginView)
            // Together with clipToOutline, the oval outline makes the language button round and
            // gives its shadow the same shape.
            closeButton.outlineProvider = MainLoginViewB()
            closeButton.clipToOutline = true
            // 4dp is multiplied by density to get the elevation in pixels.
            closeButton.elevation =
                4 * Resources.getSystem().displayMetrics.density

            // From API 24 the looping video replaces the still bottom image, while older devices
            // get the splash drawable instead.
            if (Build.VERSION.SDK_INT >= 24) {
                backgroundVideo.setVisible()
                bottomImage.setGone()
                // The android.resource scheme addresses content packaged in this app, found by the
                // package name.
                val videoURI: String =
                    "android.resource://" + this@MainLoginView.context?.packageName + "/2131755070"
                backgroundVideo.apply {
                    requestLayout()
                    // The prepared listener is set before the URI, so looping is already in place
                    // when preparation finishes.
                    setOnPreparedListener(Companion::setVideoLooping)
                    setVideoURI(Uri.parse(videoURI))
                }
            } else {
                backgroundVideo.setGone()
                bottomImage.setVisible()
                bottomImage.setImageResource(R.drawable.splash_image)
            }
        }
    }

    override fun onPause() {
        // Playback is stopped only while it is running and only on API 24 and up, because below
        // that the video view is gone.
        if (Build.VERSION.SDK_INT >= 24 && binding.backgroundVideo.isPlaying) {
            binding.backgroundVideo.stopPlayback()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Starts the background video again each time the fragment resumes.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.backgroundVideo.start()
        }
    }

    /**
     * Runs on every start and picks one path: the force-update dialog, the maintenance dialog for
     * an existing session, or an automatic retry of the last sign-in method.
     */
    override fun onStart() {
        super.onStart()

        val a = 1.22
        val b = Config.ratio
        // The update dialog appears only when Config.ratio exceeds 1.22 by more than 0.01. A ratio
        // of 1.25 gives 0.03 and shows it, while 1.225 gives 0.005 and goes on to the login
        // checks.
        if (b - a > 0.01) {
            activity?.supportFragmentManager?.let { fragmentManager ->
                fragmentManager.showDialogOnce("ForceUpdateDialog", ForceUpdateDialogFactory.instance)
            }
            loginActivity?.hideSplashImage()
        } else if (UserSession.isLoggedIn) {
            logoutOnce()
        } else {
            // A missing context or preference gives -1. Any int that matches no LoginType value
            // maps to null, and null only hides the splash.
            val preferences: SharedPreferences? = BLTApplication.getAppContext()
                ?.let(PreferenceManager::getDefaultSharedPreferences)
            val integer: Int 
                = preferences?.getInt("last_known_login_type", -1) ?: -1
            val value = when (integer) {
                LoginType.Google.value -> LoginType.Google
                LoginType.GooglePlayGames.value -> LoginType.GooglePlayGames
                LoginType.Facebook.value -> LoginType.Facebook
                LoginType.PhoneNumber.value -> LoginType.PhoneNumber
                LoginType.Guest.value -> LoginType.Guest
                else -> null
            }
            when (value) {
                LoginType.Google -> {
                    GoogleManager.silentSignIn(this, activity) { result ->
                        viewController.sendEvent(data = result)
                    }
                }
                LoginType.GooglePlayGames -> {
                    GoogleManager.signInSilently(this, activity) { result ->
                        viewController.sendEvent(data = result)
                    }
                }
                LoginType.Facebook -> {
                    val accessToken: AccessToken? = AccessToken.getCurrentAccessToken()
                    // With no unexpired token the splash is hidden first, because
                    // loginWithFacebook will then ask for read permissions rather than log in
                    // directly.
                    if (accessToken == null || accessToken.isExpired) {
                        loginActivity?.hideSplashImage()
                    }
                    loginWithFacebook()
                }
                LoginType.PhoneNumber -> loginWithPhoneNumber()
                LoginType.Guest -> {
                    // The stored guest name and password are copied into UserSession before the
                    // guest request. A blank or missing password skips the request and only hides
                    // the splash.
                    val username: String
                        = PreferencesStore.INSTANCE.getGuestUserName() ?: ""
                    val password: String
                        = BLTApplication.getAppContext()?.let(PreferenceManager::getDefaultSharedPreferences)
                        ?.getString("GUEST_PASSWORD", null) ?: ""
                    if (!password.isBlank()) {
                        UserSession.username = username
                        UserSession.authToken = password
                        viewController.requestGuestLogin()
                    } else {
                        loginActivity?.hideSplashImage()
                    }
                }
                else -> loginActivity?.hideSplashImage()
            }
        }
    }

    /**
     * Only defers to the base class.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * The Facebook callback manager is created if viewController has none yet. Every activity
     * result is then offered to it and to GoogleManager, whose result goes to sendEvent and is
     * later matched by type in handleOtherUpdate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (viewController.callbackManager == null) viewController.callbackManager = CallbackManagerImpl()
        (viewController.callbackManager!! as CallbackManagerImpl).onActivityResult(requestCode, resultCode, data)
        GoogleManager.onActivityResult(requestCode,
            resultCode,
            data,
            activity,
            this) { result ->
            viewController.sendEvent(data = result)
        }
    }

    /**
     * Nothing is drawn from the model, because this screen is driven by handleOtherUpdate.
     */
    override fun renderModel(modelData: BaseModel) {

    }

    override fun setupHeader(view: View) {

    }

    override fun onOtherClick(view: View?) {

    }

    /**
     * Returns the root itself as the content container, matching a stubLayout of 0.
     */
    override fun inflateContentStub(root: View): ViewGroup {
        return root as ViewGroup
    }

    /**
     * Each handled click is logged under the same event name to AppsFlyer and AnalyticsLogger
     * before its action runs, and ids not listed here do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.dummy_splash -> {
                AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), "Login_Background_Pressed", null)
                AnalyticsLogger.logEvent("Login_Background_Pressed", null)
            }
            R.id.play_btn -> {
                AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), "Login_Play_Now_Button_Pressed", null)
                AnalyticsLogger.logEvent("Login_Play_Now_Button_Pressed", null)
                viewController.requestGuestLogin()
            }
            R.id.btn_google_login -> {
                AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), "Login_Google_Account_Button_Pressed", null)
                AnalyticsLogger.logEvent("Login_Google_Account_Button_Pressed", null)
                // The Google button also uses silent sign-in, and its result takes the same
                // sendEvent path as the retry in onStart.
                GoogleManager.silentSignIn(this, activity) { result ->
                    viewController.sendEvent(data = result)
                }
            }
            R.id.play_games_login -> {
                AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), "Login_Google_Play_Games_Button_Pressed", null)
                AnalyticsLogger.logEvent("Login_Google_Play_Games_Button_Pressed", null)
                GoogleManager.signInSilently(this, activity) { result ->
                    viewController.sendEvent(data = result)
                }
            }
            R.id.btn_phone_login -> {
                AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), "Login_Phone_Number_Button_Pressed", null)
                AnalyticsLogger.logEvent("Login_Phone_Number_Button_Pressed", null)
                loginWithPhoneNumber()
            }
            R.id.btn_fbook_login -> {
                AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), "Login_Facebook_Button_Pressed", null)
                AnalyticsLogger.logEvent("Login_Facebook_Button_Pressed", null)
                loginWithFacebook()
            }
            R.id.lang_btn -> {
                AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), "Login_Language_Button_Pressed", null)
                AnalyticsLogger.logEvent("Login_Language_Button_Pressed", null)
                // Toggles only between "en" and "ar", so any other language, such as "en-GB", is
                // left unchanged by this button.
                when (LocaleManager.language) {
                    "en" -> LocaleManager.setLanguage("ar", this)
                    "ar" -> LocaleManager.setLanguage("en", this)
                }
            }
        }
    }

    /**
     * A null message, or no UsernameFragment under the "RegisterDialog" tag, leaves everything as
     * it is.
     */
    private fun updateRegisterDialogTitle(newTitle: String?) {
        if (newTitle != null) {
            val dialog: Fragment? = childFragmentManager.findFragmentByTag("RegisterDialog")
            if (dialog is UsernameFragment) {
                dialog.errorText?.let { errorText ->
                    val key = "Common.$newTitle"
                    val localizer = Localizer.instance
                    val translated: String? = if (localizer == null) {
                        null
                    } else {
                        val strings = localizer.currentLocale?.translations
                        if (strings != null) {
                            if (strings.containsKey(key)) {
                                strings[key]
                            } else {
                                Log.e("Localizer", "$key not found in current locale")
                                ""
                            }
                        } else {
                            Log.e("Localizer", "The string map is null")
                            key
                        }
                    }
                    errorText.text = if (translated != null && !translated.isBlank()) translated else newTitle
                }
            }
        }
    }

    /**
     * Called from onStart when UserSession already reports a login: it hides the splash and shows
     * MaintenanceDialog through showDialogOnce under its own tag.
     */
    override fun logoutOnce() {
        loginActivity?.hideSplashImage()
        childFragmentManager.showDialogOnce("MaintenanceDialog") { MaintenanceDialog() }
    }

    /**
     * A signed-in Firebase user who is not anonymous logs in directly, and anyone else is sent to
     * the phone authentication screen.
     */
    private fun loginWithPhoneNumber() {
        val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
        if (currentUser != null && !currentUser.isAnonymous()) {
            viewController.loginType = LoginType.PhoneNumber
            // Android id, or the Firebase instance id when it is blank
            var deviceId = ""
            BLTApplication.getAppContext()?.let { context ->
                deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                if (deviceId.isBlank()) deviceId = FirebaseInstanceId.getInstance().id
            }
            val token: String = NetworkUtils.buildDeviceToken(deviceId)
            // getIdToken(true) forces Firebase to issue a fresh ID token, and the completed task,
            // successful or not, is handed to MainLoginVM.requestPhoneLogin with the device id and
            // token.
            currentUser.getIdToken(true).addOnCompleteListener { task ->
                MainLoginVM.requestPhoneLogin(currentUser, viewController, token, deviceId, task)
            }
        } else {
            navigateToPhoneAuth()
        }
    }

    /**
     * An unexpired current token goes straight to the server login. Otherwise the Facebook
     * read-permission request starts, with viewController receiving its outcome.
     */
    private fun loginWithFacebook() {
        val accessToken: AccessToken? = AccessToken.getCurrentAccessToken()
        if (accessToken != null && !accessToken.isExpired) {
            viewController.requestFacebookLogin(AccessToken.getCurrentAccessToken()!!)
        } else {
            FacebookLoginHelper.requestReadPermissions(this, viewController)
        }
    }

    /**
     * Shared by state 4 and by phone login without a usable Firebase user, and the splash is
     * hidden before the navigation.
     */
    private fun navigateToPhoneAuth() {
        loginActivity?.hideSplashImage()
        navigate(MainLoginViewDirections.actionPhoneAuth())
    }

    /**
     * Runs from setupViews and again from onChange, so all texts here follow the current locale:
     * localize reads localizer keys, while setText reloads string resources.
     */
    private fun updateLoginTexts() {
        binding.apply {
            titleText.text = this@MainLoginView.localize("play_now_button_title")
            forgotButton.text = this@MainLoginView.localize("google_play_games_button_title")
            versionText.text = this@MainLoginView.localize("sign_in_with")
            // The layout's own words (play_games_login, btn_phone_login, btn_fbook_login), read again in the language set
            registerButton.setText(R.string.play_games)
            guestButton.setText(R.string.phone)
            facebookButton.setText(R.string.facebook)
            // The button shows the flag of the language it switches to
            closeButton.setImageResource(when (LocaleManager.language) {
                "ar" -> R.drawable.flag_login_en
                "en", "en-GB" -> R.drawable.flag_login_ar
                else -> R.drawable.flag_login_en
            })
        }
    }

    /**
     * wrapContext runs before the layout direction is read from the activity's configuration, and
     * then the texts and the flag are redrawn.
     */
    override fun onChange(b: Boolean, locale: Locale?) {
        LocaleManager.wrapContext(activity)
        // The screen takes the new language's direction at once, as Settings does.
        activity?.let { it.window.decorView.layoutDirection = it.resources.configuration.layoutDirection }
        updateLoginTexts()
    }

    /** Clips the language button to a circle. */
    private class MainLoginViewB : ViewOutlineProvider() {
        /**
         * An oval over the full view bounds gives a circle when the view is square.
         */
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, view.width, view.height)
        }
    }

    companion object {
        /**
         * Passed as the prepared listener, so the background video starts again from the beginning
         * each time it ends.
         */
        private fun setVideoLooping(mediaPlayer: MediaPlayer){
            mediaPlayer.isLooping = true
        }
    }
}
