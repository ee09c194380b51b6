// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth is not on the class path;
// GoogleSignInAccount/-Options and Storage come from the served play-services-base). No Google account is ever
// reached: the signed-in account is only the one a test or run saved with
// Storage.getInstance(context).saveDefaultGoogleSignInAccount(account, options), or returned in a sign-in result
// Intent (extra "googleSignInAccount", optional Status extra "googleSignInStatus").
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra("googleSignInAccount");
        Status status = data == null ? null : data.getParcelableExtra("googleSignInStatus");
        if (account != null && (status == null || status.isSuccess())) {
            return Tasks.forResult(account);
        }
        return Tasks.forException(new ApiException(status != null ? status : Status.RESULT_INTERNAL_ERROR));
    }
}
