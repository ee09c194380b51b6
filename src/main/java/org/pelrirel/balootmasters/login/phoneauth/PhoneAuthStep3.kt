/*
 * Registers a player for a phone account already signed in to Firebase. On click, the typed name
 * and a device token built from the device id go into UserSession. Firebase is then asked for a
 * fresh id token, and the user, token, device id and that task are handed to PhoneAuthVM. Its
 * answer comes back through handleOtherUpdate: state 1 finishes login in the hosting
 * LoginActivity, and state 2 shows the server's error in a warning dialog.
 */
package org.pelrirel.balootmasters.login.phoneauth

import android.provider.Settings
import android.view.View
import app.localize
import app.session2.NetworkUtils
import app.session2.UserSession
import app.ui.binding.PhoneAuthStep3Binding
import app.ui.phoneauth.PhoneAuthFragmentBase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.base.activity.LoginActivity
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType
import org.pelrirel.balootmasters.login.phoneauth.models.PhoneAuthVM
import org.pelrirel.balootmasters.service.comunication.BaseModel
import ui.update.UIUpdate

/**
 * Phone step 3: a verified phone account with no player registers one under the typed name.
 */
class PhoneAuthStep3 : PhoneAuthFragmentBase() {

    override lateinit var binding: PhoneAuthStep3Binding

    override val modelClazz get() = PhoneAuthVM::class.java

    override val title get() = localize("registration")

    override val stubLayout: Int
        get() = R.layout.phone_auth_step_3

    override fun setupContentView(fragmentView: View) {
        binding = PhoneAuthStep3Binding.bind(fragmentView)
    }

    override fun setupViews() {
        // The binding's names follow no view id: hintText is step_title, titleText info,
        // codeLabel agree_info and subtitleText privacy.
        binding.hintText.text = localize("registration")
        binding.titleText.text = localize("username_info")
        binding.codeLabel.text = localize("registering_info")
        binding.subtitleText.text = localize("vc_title_privacy")
        binding.phoneInput.hint = localize("enter_username")
        binding.nextButton.text = localize("register_button")
        binding.nextButton.setOnClickListener(this)
    }

    override fun onOtherClick(view: View?) {
        val user = FirebaseAuth.getInstance().currentUser
        // With no signed-in Firebase user the click does nothing, as there is no account to get an
        // id token from.
        if (view?.id == R.id.submit_button && user != null) {
            var deviceId = ""
            // With no app context the device id stays empty; a blank ANDROID_ID falls back to the
            // Firebase instance id.
            BLTApplication.getAppContext()?.let { context ->
                deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
                if (deviceId.isBlank()) deviceId = FirebaseInstanceId.getInstance().id
            }
            // The server checks the name; its message comes back as a failed registration.
            UserSession.username = binding.phoneInput.text.toString()
            UserSession.authToken = NetworkUtils.buildDeviceToken(deviceId)
            // Read once here, so the asynchronous callback uses the token built for this click
            // even if UserSession changes later.
            val token = UserSession.authToken
            val viewModel = viewController
            // getIdToken(true) forces a refresh from Firebase instead of a cached token; the task,
            // successful or not, goes to PhoneAuthVM.
            user.getIdToken(true).addOnCompleteListener { task ->
                PhoneAuthVM.handleRegisterWithPhone(user, viewModel, token, deviceId, task)
            }
        }
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when (uiUpdate.state) {
            1 -> (activity as? LoginActivity)?.onLoginSucceeded(LoginType.PhoneNumber)
            2 -> showMessageDialog(R.drawable.icon_popup_warning, localize(uiUpdate.error), "warning")
        }
    }

    override fun renderModel(modelData: BaseModel) {
    }
}
