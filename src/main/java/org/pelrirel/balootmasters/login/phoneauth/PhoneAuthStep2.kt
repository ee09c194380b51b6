package org.pelrirel.balootmasters.login.phoneauth

import android.provider.Settings
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.localize
import app.session2.NetworkUtils
import app.session2.UserSession
import app.ui.binding.PhoneAuthStepTwoBinding
import app.ui.phoneauth.PhoneAuthFragmentBase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.base.activity.LoginActivity
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.login.phoneauth.models.PhoneAuthVM
import org.pelrirel.balootmasters.service.comunication.BaseModel
import ui.update.UIUpdate

/**
 * Phone step 2: checks the SMS code with Firebase, then logs in with the phone account, or connects
 * it to the player when opened from the game. A login that finds no player goes to PhoneAuthStep3.
 */
class PhoneAuthStep2 : PhoneAuthFragmentBase() {

    override lateinit var binding: PhoneAuthStepTwoBinding

    override val modelClazz get() = PhoneAuthVM::class.java

    override val title get() = localize("phone")

    override val stubLayout: Int
        get() = R.layout.phone_auth_step_2

    override fun setupContentView(fragmentView: View) {
        binding = PhoneAuthStepTwoBinding.bind(fragmentView)
    }

    override fun setupViews() {
        // subtitleText is the step_title view
        binding.subtitleText.text = localize("enter_code")
        binding.nextButton.text = localize("continue")
        binding.nextButton.setOnClickListener(this)
        // PhoneAuthCallbacks passes "VERIFIED" when Firebase already signed in without a code.
        if (arguments?.getString("verificationId") == "VERIFIED") sendPhoneAccount()
    }

    override fun onOtherClick(view: View?) {
        if (view?.id == R.id.register_btn) {
            val credential = PhoneAuthProvider.getCredential(arguments?.getString("verificationId").orEmpty(), binding.phoneInput.text.toString())
            FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful()) {
                    sendPhoneAccount()
                } else {
                    showMessageDialog(R.drawable.icon_popup_warning, task.getException()?.localizedMessage ?: "", "warning")
                }
            }
        }
    }

    /** Sends the signed-in Firebase phone account with a fresh id token to the game server. */
    private fun sendPhoneAccount() {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        var deviceId = ""
        BLTApplication.getAppContext()?.let { context ->
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            if (deviceId.isBlank()) deviceId = FirebaseInstanceId.getInstance().id
        }
        val token = NetworkUtils.buildDeviceToken(deviceId)
        val viewModel = viewController
        user.getIdToken(true).addOnCompleteListener { task ->
            if (isMainGameActive()) {
                PhoneAuthVM.handleConnectWithPhone(user, viewModel, task)
            } else {
                // A successful login saves UserSession's token as the password.
                UserSession.authToken = token
                PhoneAuthVM.handleLoginWithPhone(user, viewModel, token, deviceId, task)
            }
        }
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when {
            uiUpdate.state == 1 -> (activity as? LoginActivity)?.onLoginSucceeded(LoginType.PhoneNumber)
            uiUpdate.state == 2 -> navigate(ActionOnlyNavDirections(R.id.phone_auth_step_3))
            (uiUpdate.data as? PartnerConnectResponse)?.hasSuccess() == true -> goHome(false)
        }
    }

    override fun renderModel(modelData: BaseModel) {
    }
}
