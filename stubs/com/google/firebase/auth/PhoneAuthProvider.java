// Stand-in for com.google.firebase.auth.PhoneAuthProvider (firebase-auth is not served). verifyPhoneNumber sends no
// SMS: a number handed in with FirebaseAuthSettings.addTestPhoneNumber gets onCodeSent, any other number
// onVerificationFailed. Callbacks run on the main thread, as in the library.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String verificationId = options.auth.getFirebaseAuthSettings().startVerification(options.phoneNumber);
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (verificationId == null) {
                callbacks.onVerificationFailed(new FirebaseException("No SMS code for " + options.phoneNumber));
            } else {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
