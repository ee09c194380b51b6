// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served by the registry). No backend:
// users live in this process only. Anonymous sign-in always succeeds; phone sign-in succeeds only with the code
// handed in through getFirebaseAuthSettings().addTestPhoneNumber(number, code).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    // uid per phone number, so signing in again with the same number gives the same user
    private final Map<String, String> phoneUids = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) {
            currentUser = new FirebaseUser(newUid(), null);
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public synchronized Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = settings.checkCode(credential.verificationId, credential.getSmsCode());
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseException("The SMS verification code is invalid."));
        }
        String uid = phoneUids.get(phoneNumber);
        if (uid == null) {
            uid = newUid();
            phoneUids.put(phoneNumber, uid);
        }
        currentUser = new FirebaseUser(uid, phoneNumber);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }
}
