// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served): a user of the in-memory
// FirebaseAuth stand-in. Its ID token is an unsigned JWT (alg "none") made here; no server would accept it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseUser {
    private final String uid;
    private final String phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isAnonymous() {
        return phoneNumber == null;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"user_id\":\"" + uid + "\",\"iat\":" + System.currentTimeMillis() / 1000
                + (phoneNumber == null ? "" : ",\"phone_number\":\"" + phoneNumber + "\"") + "}";
        String token = encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
        return Tasks.forResult(new GetTokenResult(token));
    }
}
