/*
 * Runs the settings screen: notification switches, four volume sliders, partner account
 * connections, language choice, a privacy link and account deletion. setupViews localizes the
 * labels and tags each switch and slider with the id of the row that holds it. renderModel fills
 * in values from SettingsModel and PreferencesStore with the listeners detached. User changes come
 * back through onCheckedChanged and onProgressChanged, which route by that tag. Account
 * connections start in onOtherClick, pass through Facebook or GoogleManager sign-in and come back
 * as updates that handleOtherUpdate turns into view model calls; language changes end in onChange,
 * which rebuilds the fragment.
 */
package org.pelrirel.balootmasters.settings

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import com.facebook.AccessToken
import com.facebook.internal.CallbackManagerImpl
import app.enableScrollBar
import app.localize
import app.util.helpers.AppUtils
import app.ui.binding.SettingsBinding2
import ui.update.UIUpdate
import app.session2.FacebookLoginHelper
import app.localizer.listeners.ChangeCallback
import app.session2.LocaleManager
import app.session2.PreferencesStore
import app.settings.args.SettingsViewArgs
import app.leaderboards.setTextPadding
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.activity.MainGameActivity
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.notifications.model.NotificationTab
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.settings.model.DeleteAccountResponse
import org.pelrirel.balootmasters.settings.model.SettingsModel
import org.pelrirel.balootmasters.settings.model.SettingsVM
import org.pelrirel.balootmasters.sound.SoundManager
import org.pelrirel.balootmasters.util.GoogleManager
import java.util.Locale

class SettingsView : BaseFragment<SettingsModel, SettingsVM>(), ChangeCallback, CompoundButton.OnCheckedChangeListener,
    SeekBar.OnSeekBarChangeListener {
    /**
     * Assigned in setupContentView; every other method reads it, so none of them may run before
     * the view is bound.
     */
    override lateinit var binding: SettingsBinding2

    override val modelClazz: Class<SettingsVM>
        get() = SettingsVM::class.java

    override val stubLayout: Int
        get() {
            return R.layout.settings_view
        }

    override val isSkipAnimation: Boolean
        get() = false

    /**
     * Casts the base class's controller on each read; the cast holds because modelClazz tells the
     * base to create a SettingsVM.
     */
    private val vm: SettingsVM
        get() = viewController as SettingsVM

    /**
     * Takes server state for switches and connect buttons from the model, but slider positions
     * always come from local preferences, not from the model.
     */
    override fun renderModel(modelData: SettingsModel) {
        val model = modelData as SettingsModel
        // Switch states are looked up by NotificationTab value, and a missing key shows as off. A
        // null map leaves every switch as it already was.
        model.notifications?.let { notifications ->
            setSwitch(binding.gifts, notifications[NotificationTab.Gifts.value] ?: false)
            setSwitch(binding.likes, notifications[NotificationTab.Likes.value] ?: false)
            setSwitch(binding.requests, notifications[NotificationTab.Requests.value] ?: false)
            setSwitch(binding.systemMessages, notifications[NotificationTab.System.value] ?: false)
            setSwitch(binding.chatMessages, notifications[NotificationTab.Chat.value] ?: false)
        }
        // The max must be set before setSeekBar, since SeekBar clamps progress to max; a stored
        // voice chat value of 150 set against the default max of 100 would show as 100.
        binding.voiceChat.findViewById<SeekBar>(R.id.setting_progress_bar).max = 200
        setSeekBar(binding.music, PreferencesStore.INSTANCE.getMusicVolume())
        setSeekBar(binding.soundEffects, PreferencesStore.INSTANCE.getSoundEffectsVolume())
        setSeekBar(binding.narrator, PreferencesStore.INSTANCE.getNarratorVolume())
        setSeekBar(binding.voiceChat, PreferencesStore.INSTANCE.getVoiceChatVolume())
        // Partners are keyed by the LoginType value as a string; true leaves that connect button
        // clickable, while false or a missing key disables it.
        model.partners?.let { accounts ->
            binding.btnGoogleAccount.isEnabled =
                accounts[LoginType.Google.value.toString()] ?: false
            binding.btnPlayGames.isEnabled =
                accounts[LoginType.GooglePlayGames.value.toString()] ?: false
            binding.btnFbook.isEnabled =
                accounts[LoginType.Facebook.value.toString()] ?: false
            binding.btnPhone.isEnabled =
                accounts[LoginType.PhoneNumber.value.toString()] ?: false
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook callback manager lives on the view model, so it outlives this fragment's
        // view; it is created here if the login helper has not set one yet.
        val settingsVM = vm
        if (settingsVM.callbackManager == null) {
            settingsVM.callbackManager = CallbackManagerImpl()
        }
        val callbackManager = settingsVM.callbackManager!!
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Each result is offered to both the Facebook and the Google handlers, each of which
        // checks the request code itself. A Google result is posted to the view model as update
        // data, where handleOtherUpdate's GoogleManager branches look for it.
        GoogleManager.onActivityResult(
            requestCode, resultCode, data, activity, this
        ) { result: GoogleManager.GoogleResult -> vm.postUpdate(data = result) }
    }

    /**
     * Needs a current Facebook access token; with none, the !! throws. The btn_fbook click only
     * comes here after checking the token is present and unexpired.
     */
    fun connectWithFacebook() {
        val token: AccessToken = AccessToken.getCurrentAccessToken()!!
        val params: PartnerParams = PartnerParams(
            LoginType.Facebook,
            token.userId,
            token.token
        )
        vm.connectWithFaceBook(params)
    }

    /**
     * Detaching the listener first keeps the programmatic set from reaching onProgressChanged. A
     * stored music volume of 50 therefore moves the thumb without writing 50 back to
     * PreferencesStore and SoundManager.
     */
    fun setSeekBar(parentView: View, initialValue: Int) {
        val seekBar = parentView.findViewById<SeekBar>(R.id.setting_progress_bar)
        seekBar?.apply {
            setOnSeekBarChangeListener(null)
            progress = initialValue
            setOnSeekBarChangeListener(this@SettingsView)
        }
    }

    /**
     * Stores the row's id as the slider's tag; onProgressChanged matches on that tag, so a slider
     * whose title was never set here is ignored.
     */
    fun setSeekBarTitle(parentView: View, titleKey: String) {
        parentView.findViewById<TextView>(R.id.setting_title)?.text =
            localize(titleKey)
        parentView.findViewById<SeekBar>(R.id.setting_progress_bar)?.apply {
            tag = parentView.id
        }
    }

    /**
     * Same detach and reattach as setSeekBar, so showing server state does not send an
     * updateSettings call back.
     */
    fun setSwitch(parentView: View, initialValue: Boolean) {
        val switch = parentView.findViewById<Switch>(R.id.setting_switch)
        switch?.apply {
            setOnCheckedChangeListener(null)
            if (isChecked != initialValue) {
                isChecked = initialValue
            }
            setOnCheckedChangeListener(this@SettingsView)
        }
    }

    /**
     * The switch's tag becomes the row id that onCheckedChanged routes on.
     */
    fun setSwitchTitle(parentView: View, titleKey: String) {
        parentView.findViewById<TextView>(R.id.setting_title)?.text = localize(titleKey)
        parentView.findViewById<Switch>(R.id.setting_switch)?.apply {
            tag = parentView.id
        }
    }

    override val title: String get() {
        return localize("vc_title_settings")
    }

    override fun setupContentView(fragmentView: View) {
        binding = SettingsBinding2.bind(fragmentView)
    }

    /**
     * Titles and tags are set here, and onChange re-attaches the fragment so this runs again after
     * a language change.
     */
    override fun setupViews() {
        binding.scrollRoot.enableScrollBar()

        with(binding) {
            setSwitchTitle(gifts, "tab_gifts")
            setSwitchTitle(likes, "tab_likes")
            setSwitchTitle(requests, "tab_requests")
            setSwitchTitle(systemMessages, "system_messages")
            setSwitchTitle(chatMessages, "chat_messages")

            setSeekBarTitle(music, "music")
            setSeekBarTitle(soundEffects, "sound_effects")
            setSeekBarTitle(narrator, "narrator_sounds")
            setSeekBarTitle(voiceChat, "vip_room_voice_chat")

            subtitleText.text = localize("language")
            valueText.text = localize("settings_notify_me")
            infoText.text = localize("settings_general")
            privacy.text = localize("privacy_policy_and_terms_of_use")
            // ORing in the underline bit keeps whatever paint flags the text view already had.
            privacy.paintFlags = privacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            privacy.setOnClickListener(this@SettingsView)
            bodyText.text = localize("sign_in_with")
            btnPlayGames.setTextPadding(7, 15, 1)
            btnPlayGames.text = localize("connect_with_play_games")
            btnPlayGames.setOnClickListener(this@SettingsView)
            btnGoogleAccount.setOnClickListener(this@SettingsView)
            btnFbook.setOnClickListener(this@SettingsView)
            btnPhone.setOnClickListener(this@SettingsView)
            deleteAccount.text = localize("delete_account")
            deleteAccount.setOnClickListener(this@SettingsView)
            arabicLang.setOnClickListener(this@SettingsView)
            // All the buttons share this fragment as their click listener; the base class passes
            // clicks on to onOtherClick, which switches on the view id.
            englishLang.setOnClickListener(this@SettingsView)
            // The currently selected language gets the marker and can't be picked again
            if (LocaleManager.language == "ar") {
                arabicLang.setImageResource(R.drawable.avatar_selected)
                arabicLang.isEnabled = false
                englishLang.setImageResource(0)
            } else {
                arabicLang.setImageResource(0)
                englishLang.setImageResource(R.drawable.avatar_selected)
                englishLang.isEnabled = false
            }
        }
        // fullScroll is posted so it runs after layout, when the scroll view knows its content
        // height; called at once, it would have nothing to scroll to.
        arguments?.let { SettingsViewArgs.fromBundle(it) }
            ?.let<SettingsViewArgs, Unit> { settingsViewArgs: SettingsViewArgs ->
                if (settingsViewArgs.scrollToBottom) {
                    binding.scrollRoot.post { binding.scrollRoot.fullScroll(View.FOCUS_DOWN) }
                }
            }
        with(binding) {
            titleText.text = localize("build") + ": 1.0.5"
        }
    }

    /**
     * The button sound plays for every user toggle, including a row whose tag matches none of the
     * branches. Programmatic changes made by setSwitch are not heard here.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        SoundManager.playButtonSound(context)
        when (buttonView?.tag) {
            R.id.gifts -> vm.updateSettings(NotificationTab.Gifts.value.toInt(), isChecked)
            R.id.likes -> vm.updateSettings(NotificationTab.Likes.value.toInt(), isChecked)
            R.id.requests -> vm.updateSettings(NotificationTab.Requests.value.toInt(), isChecked)
            R.id.system_messages -> vm.updateSettings(NotificationTab.System.value.toInt(), isChecked)
            R.id.chat_messages -> vm.updateSettings(NotificationTab.Chat.value.toInt(), isChecked)
        }
    }

    /**
     * Nothing is done when a drag starts or stops; onProgressChanged saves each step as it
     * happens.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Runs on every step of a drag, so preferences are written many times per gesture; fromUser is
     * not checked because setSeekBar already keeps programmatic changes out.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (seekBar?.tag) {
            R.id.music -> {
                PreferencesStore.INSTANCE.setMusicVolume(progress)
                SoundManager.musicVolume = progress
            }
            R.id.sound_effects -> {
                PreferencesStore.INSTANCE.setSoundEffectsVolume(progress)
                SoundManager.sfxVolume = progress
            }
            R.id.narrator -> {
                PreferencesStore.INSTANCE.setNarratorVolume(progress)
                SoundManager.voiceVolume = progress
            }
            // Voice chat volume is only stored; unlike the other three, it is not pushed to
            // SoundManager here.
            R.id.voice_chat -> {
                PreferencesStore.INSTANCE.setVoiceChatVolume(progress)
            }
        }
    }

    /**
     * Branch order matters: the first matching case wins, so a successful PartnerConnectResponse
     * is handled before the state check, and a failed one falls through to the later cases.
     */
    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when {
            uiUpdate.data is DeleteAccountResponse -> {
                (uiUpdate.data as? DeleteAccountResponse)?.let { response ->
                    if (response.hasSuccess()) {
                        // After a successful deletion the tutorial flag is cleared so it shows
                        // again. The loading indicator shown here is not hidden by this method.
                        PreferencesStore.INSTANCE.isTutorialPassed = false
                        showLoading()
                    }
                }
            }
            // The hasSuccess check in this condition sends only successful connect responses into
            // this branch.
            uiUpdate.data is PartnerConnectResponse && uiUpdate.data?.hasSuccess() == true -> {
                (uiUpdate.data as? PartnerConnectResponse)?.let {
                    when (it.type) {
                        LoginType.GooglePlayGames -> {
                            if (it.hasSuccess()) {
                                // Disabling the button matches how renderModel shows an already
                                // connected partner, so a second connect cannot be started.
                                binding.btnPlayGames.isEnabled = false
                                showMessageDialog(
                                    R.drawable.icon_popup_username,
                                    localize("google_connect_success")
                                )

                                val appsFlyer = AppUtils.getAppsFlyerInstance(
                                    "Connect_With_Google_Play_Games", "eventName",
                                    "Connect_With_Google_Play_Games", "eventName"
                                )
                                AppUtils.trackEventAndLog(
                                    appsFlyer,
                                    "Connect_With_Google_Play_Games",
                                    null,
                                    "Connect_With_Google_Play_Games",
                                    null
                                )
                            } else {
                                binding.btnPlayGames.isEnabled = true
                            }
                        }
                        LoginType.Facebook -> {
                            if (it.hasSuccess()) {
                                binding.btnFbook.isEnabled = false
                                showMessageDialog(
                                    R.drawable.icon_popup_username,
                                    localize("fb_connect_success")
                                )

                                val appsFlyer = AppUtils.getAppsFlyerInstance(
                                    "Connect_With_Facebook", "eventName",
                                    "Connect_With_Facebook", "eventName"
                                )
                                AppUtils.trackEventAndLog(
                                    appsFlyer,
                                    "Connect_With_Facebook",
                                    null,
                                    "Connect_With_Facebook",
                                    null
                                )
                            } else {
                                binding.btnFbook.isEnabled = true
                            }
                        }
                        LoginType.Google -> {
                            if (it.hasSuccess()) {
                                binding.btnGoogleAccount.isEnabled = false
                                showMessageDialog(
                                    R.drawable.icon_popup_username,
                                    localize("google_account_connect_success")
                                )

                                val appsFlyer = AppUtils.getAppsFlyerInstance(
                                    "Connect_With_Google_Account", "eventName",
                                    "Connect_With_Google_Account", "eventName"
                                )
                                AppUtils.trackEventAndLog(
                                    appsFlyer,
                                    "Connect_With_Google_Account",
                                    null,
                                    "Connect_With_Google_Account",
                                    null
                                )
                            } else {
                                binding.btnGoogleAccount.isEnabled = true
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
            // State 1 is the signal to finish a Facebook connect, which needs a current access
            // token.
            uiUpdate.state == 1 -> connectWithFacebook()
            uiUpdate.data is GoogleManager.GooglePlayGamesResult -> {
                val result = uiUpdate.data as GoogleManager.GooglePlayGamesResult
                // The view model's job is reset before the next step, whether or not the sign-in
                // succeeded.
                vm.resetJob()
                if (result.hasSuccess()) {
                    // The platform id and token from a successful Play Games sign-in become the
                    // partner credentials sent to the view model.
                    val params = PartnerParams(
                        LoginType.GooglePlayGames, result.id, result.token
                    )
                    vm.connectWithGooglePlayGames(params)
                } else {
                    // A failed sign-in hides the loader; a warning is shown only when the error
                    // carries a system message, otherwise the failure is silent.
                    hideLoading()
                    if (result.hasError()) {
                        if (result.hasSystemMessage()) {
                            val systemMessage = result.errorSystemMessage
                            showMessageDialog(
                                R.drawable.icon_popup_warning,
                                localize(systemMessage?.text),
                                "warning"
                            )
                        }
                    }
                }
            }
            uiUpdate.data is GoogleManager.GoogleSignInResult -> {
                val result = uiUpdate.data as GoogleManager.GoogleSignInResult
                // Same flow as the Play Games branch, but for a Google account sign-in and
                // connectWithGoogle.
                vm.resetJob()
                if (result.hasSuccess()) {
                    val params = PartnerParams(
                        LoginType.Google, result.id, result.token
                    )
                    vm.connectWithGoogle(params)
                } else {
                    hideLoading()
                    if (result.hasError()) {
                        if (result.hasSystemMessage()) {
                            val systemMessage = result.errorSystemMessage
                            showMessageDialog(
                                R.drawable.icon_popup_warning,
                                localize(systemMessage?.text),
                                "warning"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the settings state through the view model.
     */
    override fun onRefresh() {
        vm.loadSettings()
    }

    override fun onOtherClick(view: View?) {
        when (view?.id) {
            R.id.privacy -> {
                context?.let { context ->
                    try {
                        val builder =
                            androidx.browser.customtabs.CustomTabsIntent.Builder(null)
                        // The tab's toolbar takes the app's header color, and the page title is
                        // hidden.
                        builder.setToolbarColor(ContextCompat.getColor(context, R.color.header_background_color))
                        builder.setShowTitle(false)
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(context, Uri.parse("https://policy.example/"))
                    } catch (e: Exception) {
                        // A launch failure, such as no app able to show the tab, is only logged,
                        // so the click does nothing visible.
                        e.printStackTrace()
                    }
                }
            }
            R.id.delete_account -> {
                // Deletion needs confirmation: only the first, red button calls deleteAccount, and
                // dismissing the dialog changes nothing.
                showTwoButtonsDialog(
                    R.drawable.icon_popup_warning,
                    localize("delete_account_info"),
                    "delete_account",
                    button1bgr = R.drawable.button_popup_red,
                    button2bgr = R.drawable.button_popup_green,
                    button1action = {
                        vm.deleteAccount()
                    }
                )
            }
            R.id.btn_fbook -> {
                val accessToken = AccessToken.getCurrentAccessToken()
                // An expired token counts as logged out, so the user goes through the permission
                // request instead of connectWithFacebook.
                val isLoggedIn = accessToken != null && !accessToken.isExpired
                if (isLoggedIn) {
                    connectWithFacebook()
                } else {
                    // The view model is passed along with this fragment so the login flow can
                    // reach it later.
                    FacebookLoginHelper.requestReadPermissions(this, vm)
                }
            }
            R.id.btn_play_games -> {
                // Play Games uses signInSilently and the Google account uses silentSignIn. Both
                // post their result with force set to false.
                GoogleManager.signInSilently(this, activity) { result: GoogleManager.GoogleResult ->
                    vm.postUpdate(data = result, force = false)
                }
            }
            R.id.btn_google_account -> {
                GoogleManager.silentSignIn(this, activity) { result: GoogleManager.GoogleResult ->
                    vm.postUpdate(data = result, force = false)
                }
            }
            R.id.btn_phone -> {
                navigate(ActionOnlyNavDirections(R.id.action_phone_connect))
            }
            R.id.arabic_lang -> {
                // This fragment is passed as the ChangeCallback, so its onChange runs once the
                // language is set.
                LocaleManager.setLanguage("ar", this)
            }
            R.id.english_lang -> {
                LocaleManager.setLanguage("en", this)
            }
        }
    }

    override fun onChange(changed: Boolean, locale: Locale?) {
        if (changed) {
            // The view model is told the new locale tag before the screen is redrawn.
            vm.changeLanguage(LocaleManager.getLocaleTag())
            // Re-attach this fragment so it is drawn again with the new locale
            (activity as MainGameActivity?)?.let {
                LocaleManager.applyLocale(null, it)
                // The open screens take the new language's direction, as a window does on a configuration change.
                it.window.decorView.layoutDirection = it.resources.configuration.layoutDirection
                // Detaching and re-attaching the fragment rebuilds its view, so setupViews runs
                // again and the titles and language markers are drawn in the new locale. In one
                // transaction the two cancel out; a hidden view leaves without an exit effect, so
                // the detach destroys it at once. The attach gives the nav host back the primary
                // fragment the detach took.
                it.navigationHostFragment?.let { nav ->
                    view?.visibility = View.GONE
                    // Detach and attach each use commitNow instead of one transaction, which would
                    // cancel itself out, so the view is rebuilt before the method returns.
                    nav.childFragmentManager.beginTransaction().detach(this).commitNow()
                    nav.childFragmentManager.beginTransaction().attach(this)
                        .setPrimaryNavigationFragment(this)
                        .commitNow()
                }
            }
        }
    }
}
