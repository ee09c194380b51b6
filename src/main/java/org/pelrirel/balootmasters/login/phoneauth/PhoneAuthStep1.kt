package org.pelrirel.balootmasters.login.phoneauth

import android.view.View
import app.localize
import app.ui.binding.PhoneAuthStep1Binding
import app.ui.phoneauth.PhoneAuthCallbacks
import app.ui.phoneauth.PhoneAuthFragmentBase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.login.phoneauth.models.CountryCodeModel
import org.pelrirel.balootmasters.login.phoneauth.models.PhoneAuthVM
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import ui.update.UIUpdate
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Phone step 1: the country calling code (looked up from the network) and the number; the SMS code
 * is requested from Firebase, and PhoneAuthCallbacks moves on to PhoneAuthStep2.
 */
class PhoneAuthStep1 : PhoneAuthFragmentBase() {

    override lateinit var binding: PhoneAuthStep1Binding

    override val modelClazz get() = PhoneAuthVM::class.java

    override val title get() = localize("phone")

    override val stubLayout: Int
        get() = R.layout.phone_auth_step_1

    override fun setupContentView(fragmentView: View) {
        binding = PhoneAuthStep1Binding.bind(fragmentView)
    }

    override fun setupViews() {
        // descriptionText is the step_title view
        binding.descriptionText.text = localize("phone")
        binding.nextButton.text = localize("send")
        binding.nextButton.setOnClickListener(this)
        val viewModel = viewController
        viewModel.viewScope.launch { NetworkManager.getCountryCode(WeakReference(viewModel)) }
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        val model = uiUpdate.data
        // A failed lookup (an empty code) leaves the code for the user to type.
        if (model is CountryCodeModel && model.countryCode.isNotEmpty() && binding.phoneCodeInput.text.isNullOrEmpty()) {
            binding.phoneCodeInput.setText(model.countryCode)
        }
    }

    override fun onOtherClick(view: View?) {
        if (view?.id == R.id.send_button) {
            // Firebase answers a wrong or empty number through PhoneAuthCallbacks.onVerificationFailed.
            binding.nextButton.isEnabled = false
            val phoneNumber = "+" + binding.phoneCodeInput.text + binding.phoneNumberInput.text
            PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                .setPhoneNumber(phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity())
                .setCallbacks(PhoneAuthCallbacks(requireActivity(), this))
                .build())
        }
    }

    override fun renderModel(modelData: BaseModel) {
    }
}
