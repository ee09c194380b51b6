/*
 * Handles phone-number verification events by moving the first phone step forward or reporting
 * failure on it. A sent code navigates with the verification id. An automatic completion first
 * signs in with the credential and then navigates with the literal "VERIFIED" instead. Failures
 * show a warning dialog and re-enable the next button, but only while the step is added.
 */
package app.ui.phoneauth;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.login.phoneauth.PhoneAuthStep1;

public final class PhoneAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final FragmentActivity activity;
    public final PhoneAuthStep1 step;
    
    public PhoneAuthCallbacks(FragmentActivity activity, PhoneAuthStep1 step) {
        super();
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        try {
            PhoneAuthStep1 step = this.step;
            // VerifyAuthAction throws on a null id; the catch below logs that or any navigation
            // failure instead of letting it escape the callback.
            VerifyAuthAction action = new VerifyAuthAction(verificationId, null);
            step.navigate(action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        // Registering with the activity removes the listener when that activity stops, so a result
        // arriving later is dropped.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(
            activity,
            task -> {
                try {
                    // A failed sign-in shows a warning and enables the send button again.
                    if (task.isSuccessful()) {
                        PhoneAuthStep1 step = this.step;
                        // The fixed string "VERIFIED" takes the place of a verification id, so the
                        // next screen receives that value rather than an id from onCodeSent.
                        VerifyAuthAction action = new VerifyAuthAction("VERIFIED", null);
                        step.navigate(action);
                    } else if (step.isAdded()) {
                        Exception error = task.getException();
                        step.showMessageDialog(
                            org.pelrirel.balootmasters.R.drawable.icon_popup_warning,
                            error != null && error.getLocalizedMessage() != null ? error.getLocalizedMessage() : "",
                            "warning",
                            false,
                            null
                        );
                        step.getBinding().nextButton.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        });
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        // When isAdded() is false, the failure is ignored without a popup.
        if (step.isAdded()) {
            PhoneAuthStep1 step = this.step;
            // A null localized message becomes empty dialog text.
            step.showMessageDialog(
                org.pelrirel.balootmasters.R.drawable.icon_popup_warning,
                e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "",
                "warning",
                false,
                null
            );

            step.getBinding().nextButton.setEnabled(true);
        }
    }
}
