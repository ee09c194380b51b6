// Stand-in for com.google.firebase.auth.FirebaseAuthSettings (firebase-auth is not served). No SMS is ever sent:
// a test or run hands in a phone number with its code (addTestPhoneNumber, a stand-in member like the console's
// "phone numbers for testing"); verifyPhoneNumber then reports the code as sent and signInWithCredential accepts
// only that code. State is kept in memory.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuthSettings {
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> pendingNumbers = new HashMap<>();
    private int verifications;

    FirebaseAuthSettings() {
    }

    public synchronized void addTestPhoneNumber(String phoneNumber, String smsCode) {
        codes.put(phoneNumber, smsCode);
    }

    /** Starts a verification; null when no code was handed in for the number. */
    synchronized String startVerification(String phoneNumber) {
        if (!codes.containsKey(phoneNumber)) {
            return null;
        }
        String verificationId = "verification-" + (++verifications);
        pendingNumbers.put(verificationId, phoneNumber);
        return verificationId;
    }

    /** The verified phone number, or null when the code does not match. */
    synchronized String checkCode(String verificationId, String smsCode) {
        String phoneNumber = pendingNumbers.get(verificationId);
        if (phoneNumber == null || smsCode == null || !smsCode.equals(codes.get(phoneNumber))) {
            return null;
        }
        return phoneNumber;
    }
}
