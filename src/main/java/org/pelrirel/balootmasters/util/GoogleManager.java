/*
 * Wraps Google Sign-In and Play Games sign-in for fragments and reports each outcome to a Kotlin
 * listener as a GoogleResult. There are two flows. signInSilently uses the default sign-in client
 * with the games-lite scope and falls back to startSignInIntent (request code 9001). silentSignIn
 * uses the games sign-in client and falls back to startGamesSignIn (request code 12155). The
 * fragment must forward its activity results to onActivityResult here, which routes them by
 * request code. After a 9001 success or a successful signInSilently, a GamesClient is attached to
 * the activity's decor view, and the listener fires once its activation-hint task succeeds; if
 * that task fails, the default sign-in intent is launched again.
 */
package org.pelrirel.balootmasters.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public final class GoogleManager {
    /**
     * Builds its options from GoogleSignInOptions.DEFAULT_SIGN_IN, adding the games-lite scope and
     * an ID token request for the server client id read from the string resource.
     */
    public static final GoogleSignInClient getSignInClient(Context context) {
        String string = context.getString(R.string.google_sign_in_server_id);
        // checkNotNullExpressionValue throws a NullPointerException if the resource lookup yields
        // null, so a missing value fails here rather than inside the builder.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.google_sign_in_server_id)");
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Games.SCOPE_GAMES_LITE).requestIdToken(string).build();
        GoogleSignInClient client = GoogleSignIn.getClient(context, gso);
        Intrinsics.checkNotNullExpressionValue(client, "getClient(context, signInOption)");
        return client;
    }

    /**
     * Same steps as getSignInClient, but starts from GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN and
     * requests the email scope; both read the same server client id resource.
     */
    public static final GoogleSignInClient getGamesSignInClient(Context context) {
        String string = context.getString(R.string.google_sign_in_server_id);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.google_sign_in_server_id)");
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestEmail().requestIdToken(string).build();
        GoogleSignInClient client = GoogleSignIn.getClient(context, options);
        Intrinsics.checkNotNullExpressionValue(client, "getClient(context, gso)");
        return client;
    }

    /**
     * These are request codes compared in onActivityResult: 9001 tags the default sign-in intent
     * and 12155 the games sign-in intent, while 1972 is only passed to the Play services error
     * dialog.
     */
    static final int GOOGLE_PLAY_SERVICES_DIALOG = 1972;
    static final int GOOGLE_PLAY_SERVICES_REQUEST = 9001;
    static final int GOOGLE_PLAY_GAMES = 12155;

    /**
     * True only for status 0. Any other status returns false; the prompt is shown only when
     * GooglePlayServicesUtilLight.isUserRecoverableError accepts that status.
     */
    public static final boolean checkPlayServices(Activity activity) {
        boolean isAvailable;
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int status = apiAvailability.isGooglePlayServicesAvailable(activity, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        if (status != 0) {
            if (GooglePlayServicesUtilLight.isUserRecoverableError(status)) {
                apiAvailability.getErrorDialog(activity, status, GOOGLE_PLAY_SERVICES_DIALOG).show();
            }
            isAvailable = false;
        } else {
            isAvailable = true;
        }
        return isAvailable;
    }

    /**
     * Reads the last signed-in account. A null account, or one whose isExpired() is true, counts as
     * signed out.
     */
    public static final boolean isSignedIn(Activity activity) {
        boolean isSignedIn;
        GoogleSignInAccount result = GoogleSignIn.getLastSignedInAccount(activity);
        isSignedIn = result != null && !result.isExpired();
        return isSignedIn;
    }

    /**
     * Carries an outcome to listeners, with success stored through BaseModel.setSuccess. Every
     * failure path in this class passes null token and id, and message is filled only from error
     * text.
     */
    public static class GoogleResult extends BaseModel {

        public final String token;
        public final String id;
        public final String message;

        public GoogleResult(boolean success, String token, String id, String message) {
            this.token = token;
            this.id = id;
            this.message = message;
            super.setSuccess(success);
        }


        public final String getId() {
            return id;
        }

        public final String getToken() {
            return token;
        }


    }

    /**
     * Used for games-flow outcomes in onActivityResult, onSignInSuccess and
     * onSilentSignInComplete; the no-arg form is a plain failure with no message.
     */
    public static final class GoogleSignInResult extends GoogleResult {

        public GoogleSignInResult(boolean success, String token, String id, String message) {
            super(success, token, id, message);
        }

        public GoogleSignInResult() {
            this(false, null, null, null);
        }
    }

    /**
     * Built on success by onPlayGamesTaskComplete, after the activation-hint task of the games
     * client succeeds.
     */
    public static final class GooglePlayGamesResult extends GoogleResult {
        public GooglePlayGamesResult(boolean success, String token, String id, String message) {
            super(success, token, id, message);
        }

        public GooglePlayGamesResult() {
            this(false, null, null, null);
        }
    }


    /**
     * Routes a returned sign-in activity by request code and reports through the listener; any
     * code other than 9001 and 12155 returns without calling it. In Android, result code -1 is
     * RESULT_OK and 0 is RESULT_CANCELED. For 9001 with RESULT_OK, a success defers the listener
     * to handleAccountSignIn, which calls nothing if activity is null. A null fragment throws at
     * the first check.
     */
    public static final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data,
            Activity activity,
            BaseFragment<?, ?> fragment,
            Function1<? super GoogleResult, Unit> listener) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (requestCode != GOOGLE_PLAY_SERVICES_REQUEST) {
            if (requestCode == GOOGLE_PLAY_GAMES) {
                // Any games result other than RESULT_OK reports a plain GoogleSignInResult failure
                // with no message.
                if (resultCode == -1) {
                    // A task holding either the account or the error; success needs both a
                    // successful status and a non-null account.
                    Task signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
                    GoogleSignInAccount it = signInAccountTask.isSuccessful() ? (GoogleSignInAccount) signInAccountTask.getResult() : null;
                    String str;
                    if (signInAccountTask.isSuccessful()) {
                        // A successful task whose account is null makes onSignInSuccess relaunch
                        // the games sign-in instead of calling the listener.
                        onSignInSuccess(fragment, it, listener);
                    } else {
                        Exception error = signInAccountTask.getException();
                        if (error == null) {
                            str = null;
                        } else {
                            str = error.getLocalizedMessage();
                        }
                        CharSequence messageNotNull = str;
                        // A missing exception, a null message and an empty message all become the
                        // default text, so this branch never sends a blank failure message.
                        if (messageNotNull == null || messageNotNull.length() == 0) {
                            messageNotNull = "Unexpected error";
                        }
                        listener.invoke(new GoogleSignInResult(false, null, null, (String) messageNotNull));
                    }
                } else {
                    listener.invoke(new GoogleSignInResult());
                }
            }
        } else if (resultCode == -1) {
            Task<GoogleSignInAccount> signInResult = GoogleSignIn.getSignedInAccountFromIntent(data);

            // Only a successful result continues to the games client; the listener is then called
            // later from the task callback.
            if (signInResult.isSuccessful()) {
                handleAccountSignIn(activity, fragment, signInResult.getResult(), listener);
            } else {
                String messageNotNull = null;
                Exception error = signInResult.getException();
                // Only an ApiException contributes its status message; any other exception type
                // falls back to the default text.
                if (error instanceof ApiException) {
                    messageNotNull = ((ApiException) error).getStatusMessage();
                }
                if (messageNotNull == null || messageNotNull.length() == 0) {
                    messageNotNull = "Unexpected error";
                }
                listener.invoke(new GoogleResult(false, null, null, (String) messageNotNull));
            }


        } else {
            // The returned task is not used, and the listener below is called in this branch
            // whether or not the Play Games app was launched.
            GoogleSignIn.getSignedInAccountFromIntent(data);
            // Not successful and not cancelled: open the Play Games app when it is installed
            if (resultCode != 0) {
                if (activity != null) {
                    String packageName = "com.google.android.play.games";
                    PackageManager pm = activity.getPackageManager();
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity, so nothing is started then.
                    Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
                    if (launchIntent != null) {
                        activity.startActivity(launchIntent);
                    }
                }
            }
            GoogleResult result2 = new GoogleResult(false, null, null, null);
            listener.invoke(result2);
        }
    }

    /**
     * Reports a GoogleSignInResult carrying the account's ID token and id. A null account restarts
     * the interactive games sign-in instead, and a null listener is skipped without error.
     */
    public static final void onSignInSuccess(Fragment fragment, GoogleSignInAccount account, Function1 listener) {
        String token;
        String id;
        if (account != null) {
            token = account.getIdToken();
            id = account.getId();
            if (listener != null) {
                GoogleSignInResult result = new GoogleSignInResult(true, token, id, null);
                listener.invoke(result);
            }
        } else {
            startGamesSignIn(fragment);
        }
    }

    /**
     * Does nothing when activity or account is null, so the listener is then never called.
     */
    public static final void handleAccountSignIn(Activity activity, BaseFragment<?, ?> fragment, GoogleSignInAccount account, Function1<? super GoogleResult, Unit> listener) {
        View decorView;
        if (!(activity == null || account == null)) {
            // Configures the games client with the window's decor view, then waits for its task
            GamesClient gamesClient = Games.getGamesClient(activity, account);
            gamesClient.setGravityForPopups(49);
            decorView = activity.getWindow().getDecorView();
            gamesClient.setViewForPopups(decorView);
            // The task comes from a second Games.getGamesClient call, not from gamesClient.
            Task resultTask = Games.getGamesClient(activity, account).getActivationHint();
            OnCompleteListener onComplete = task -> onPlayGamesTaskComplete(account, listener, fragment, task);
            // The callback runs on the main thread, so the listener and any sign-in intent
            // launched after it run on the UI thread.
            resultTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onComplete);
        }
    }


    /**
     * Runs when the activation-hint task finishes. Success reports a GooglePlayGamesResult with
     * the account's token and id. Failure relaunches the default sign-in intent without calling
     * the listener, so the caller hears back only through onActivityResult. account is non-null
     * here because both registering methods check it first.
     */
    public static final void onPlayGamesTaskComplete(GoogleSignInAccount account, Function1 listener, BaseFragment fragment, Task task) {
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        Intrinsics.checkNotNullParameter(task, "task");
        String token;
        String id;
        if (task.isSuccessful()) {
            token = account.getIdToken();
            id = account.getId();
            if (listener != null) {
                GooglePlayGamesResult result = new GooglePlayGamesResult(true, token, id, null);
                listener.invoke(result);
            }
        } else {
            startSignInIntent(fragment);
        }
    }

    /**
     * Launches the default sign-in screen through the fragment so its result returns as request
     * code 9001. A fragment whose getContext returns null, as when it is not attached, launches
     * nothing.
     */
    public static final void startSignInIntent(BaseFragment<?, ?> fragment) {
        Context context = fragment.getContext();
        if (context != null) {
            GoogleSignInClient signInClient = getSignInClient(context);
            Intent signInIntent = signInClient.getSignInIntent();
            Intrinsics.checkNotNullExpressionValue(signInIntent, "signInClient.signInIntent");
            fragment.startActivityForResult(signInIntent, GOOGLE_PLAY_SERVICES_REQUEST);
        }

    }


    /**
     * Entry to the games flow. It tries a silent sign-in with the games client when a previous,
     * unexpired account exists, and otherwise opens the interactive games screen. A missing
     * fragment context or activity returns without calling the listener. When Play services are
     * unavailable it reports a plain failure, and checkPlayServices may already have shown the
     * error dialog.
     */
    public static final void silentSignIn(Fragment fragment, Activity activity, Function1<? super GoogleResult, Unit> listener) {
        Context context;
        if (fragment == null) {
            context = null;
        } else {
            context = fragment.getContext();
        }
        if (context != null && activity != null) {
            if (checkPlayServices(activity)) {
                if (isSignedIn(activity)) {
                    // silentSignIn completes asynchronously, and onSilentSignInComplete handles
                    // its result on the main thread.
                    Task<GoogleSignInAccount> signInTask = getGamesSignInClient(context).silentSignIn();
                    OnCompleteListener onComplete = task -> onSilentSignInComplete(activity, fragment, listener, task);
                    signInTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onComplete);
                } else {
                    startGamesSignIn(fragment);
                }
            } else {
                listener.invoke(new GoogleResult(false, null, null, null));
            }
        }
    }

    /**
     * On failure the listener always gets a plain GoogleSignInResult, even when status code 4 also
     * opens the interactive games sign-in. A caller can therefore get a failure first and a later
     * result through onActivityResult.
     */
    public static final void onSilentSignInComplete(Activity activity, Fragment fragment, Function1 listener, Task task) {
        Integer num = null;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            onSignInSuccess(fragment, (GoogleSignInAccount) task.getResult(), listener);
        } else {
            if (task.getException() != null && (task.getException() instanceof ApiException)) {

                ApiException exception = (ApiException) task.getException();
                if (exception == null) {
                    num = null;
                } else {
                    num = exception.getStatusCode();
                }

                Integer statusCode = num;
                if (statusCode != null && statusCode.intValue() == 4) {
                    startGamesSignIn(fragment);
                }
            }

            if (listener != null) {
                GoogleSignInResult result = new GoogleSignInResult();
                listener.invoke(result);
            }
        }
    }

    /**
     * Does the same as startSignInIntent but with the games sign-in client and request code 12155,
     * so the result lands in the games branch of onActivityResult.
     */
    public static final void startGamesSignIn(Fragment fragment) {
        Context context = fragment.getContext();
        if (context != null) {
            GoogleSignInClient signInClient = getGamesSignInClient(context);
            Intent signInIntent = signInClient.getSignInIntent();
            Intrinsics.checkNotNullExpressionValue(signInIntent, "signInClient.signInIntent");
            fragment.startActivityForResult(signInIntent, GOOGLE_PLAY_GAMES);
        }
    }

    /**
     * Counterpart of silentSignIn for the default flow: it uses the default sign-in client and
     * falls back to startSignInIntent. Unlike silentSignIn, it calls getContext on fragment
     * directly, so fragment must not be null.
     */
    public static final void signInSilently(BaseFragment<?, ?> fragment, Activity activity, Function1<? super GoogleResult, Unit> listener) {
        Context context = fragment.getContext();
        if (context != null && activity != null) {
            if (checkPlayServices(activity)) {
                if (isSignedIn(activity)) {

                    Task<GoogleSignInAccount> task = getSignInClient(context).silentSignIn();
                    OnCompleteListener onComplete = task1 -> onSignInTaskComplete(activity, fragment, listener, task1);
                    task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onComplete);

                } else {
                    startSignInIntent(fragment);
                }
            } else {
                listener.invoke(new GoogleResult(false, null, null, null));
            }
        }
    }

    /**
     * On success it repeats the games-client setup of handleAccountSignIn inline and defers the
     * listener to onPlayGamesTaskComplete; a null activity or account then ends with no listener
     * call. On failure it reports a plain GoogleResult, and status code 4 also launches the
     * default sign-in intent.
     */
    public static final void onSignInTaskComplete(Activity activity, BaseFragment fragment, Function1 listener, Task task) {
        Integer num = null;
        View decorView;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            GoogleSignInAccount account = (GoogleSignInAccount) task.getResult();
            if (activity != null && account != null) {
                GamesClient gamesClient = Games.getGamesClient(activity, account);
                gamesClient.setGravityForPopups(49);
                decorView = activity.getWindow().getDecorView();
                gamesClient.setViewForPopups(decorView);
                Task resultTask = Games.getGamesClient(activity, account).getActivationHint();
                OnCompleteListener onComplete = task1 -> onPlayGamesTaskComplete(account, listener, fragment, task1);
                resultTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onComplete);
            }
        } else {
            // Only ApiException failures are checked for a status code; other failures go straight
            // to the listener call below.
            if (task.getException() != null && (task.getException() instanceof ApiException)) {
                ApiException exception = (ApiException) task.getException();
                if (exception != null) {
                    num = exception.getStatusCode();
                }


                Integer statusCode = num;
                if (statusCode != null && statusCode.intValue() == 4) {
                    startSignInIntent(fragment);
                }
            }

            if (listener != null) {
                GoogleResult result = new GoogleResult(false, null, null, null);
                listener.invoke(result);
            }
        }
    }
}
