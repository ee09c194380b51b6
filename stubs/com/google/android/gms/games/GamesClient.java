// Stand-in for com.google.android.gms.games.GamesClient (play-services-games is not served). No Play Games
// service: popup settings are accepted and dropped, and a read succeeds only for a signed-in account that has not
// expired (no activation hint: the game was not started from a notification).
package com.google.android.gms.games;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesClient {
    private final GoogleSignInAccount account;

    GamesClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> setGravityForPopups(int gravity) {
        return Tasks.forResult(null);
    }

    public Task<Void> setViewForPopups(View gamesContentView) {
        return Tasks.forResult(null);
    }

    public Task<Bundle> getActivationHint() {
        if (account == null || account.isExpired()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        return Tasks.forResult(null);
    }
}
