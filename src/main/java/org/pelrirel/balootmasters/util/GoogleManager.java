package org.pelrirel.balootmasters.util;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import h.c.a.d.b.a.h.b;
import h.c.a.d.b.a.h.d.e_2;
import h.c.a.d.b.a.h.d.o_2;
import h.c.a.d.e.c;
import h.c.a.d.e.d;
import h.c.a.d.e.f_2;
import h.c.a.d.i.a;
import h.c.a.d.i.s;
import h.c.a.d.i.t;
import h.c.a.d.i.u;
import h.c.a.d.n.e0;
import h.c.a.d.n.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

/**
 * Static helpers for two sign-in flows: GOOGLE_PLAY_SERVICES_REQUEST uses getSignInClient,
 * GOOGLE_PLAY_GAMES uses getGamesSignInClient. Results reach callers through a Function1 listener
 * as GoogleResult subclasses.
 */
public final class GoogleManager {
    /**
     * Builds its options from GoogleSignInOptions.v, adding scope a.e and the server client id
     * read from the string resource.
     */
    public static final b getSignInClient(Context context) {
        String string = context.getString(R.string.google_sign_in_server_id);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.google_sign_in_server_id)");
        GoogleSignInOptions gso = GoogleSignInOptions.v;
        // Copies the default options, then adds the scopes and the server client id
        new HashSet<>();
        new HashMap<>();
        h.c.a.b.i.u.b.h(gso);
        // A new set copies the defaults, so the scope changes below leave gso's own set unchanged.
        Set scopes = new HashSet<>(gso.g);
        boolean firstFlag = gso.j;
        boolean secondFlag = gso.k;
        boolean otherFlag = gso.i;
        String existingServerClientId = gso.l;
        Account account = gso.h_3;
        String optionText = gso.m;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.o3(gso.n);
        String trailingText = gso.o;
        h.c.a.b.i.u.b.e(string);
        // Holds only when the defaults carry no server client id or the same one as the resource
        // string.
        h.c.a.b.i.u.b.b(existingServerClientId == null || existingServerClientId.equals(string),
                "two different server client ids provided");
        Scope requestedScope = a.e;
        // Empty, so the addAll below leaves the set as it is.
        Scope[] extraScopes = new Scope[0];
        scopes.add(requestedScope);
        scopes.addAll(Arrays.asList(extraScopes));
        // After the additions, s is dropped whenever t is also present, so the set never holds
        // both.
        if (scopes.contains(GoogleSignInOptions.t) && scopes.contains(GoogleSignInOptions.s)) {
            scopes.remove(GoogleSignInOptions.s);
        }
        // Always true here: requestedScope was just added, and a removal of s leaves t, so the set
        // cannot be empty.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.r);
        }
        // The scope set becomes a list in HashSet iteration order, not insertion order.
        b client = h.c.a.b.i.u.b.D(context,
                new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, firstFlag, secondFlag, string,
                        optionText, extensions, trailingText));
        Intrinsics.checkNotNullExpressionValue(client, "getClient(context, signInOption)");
        return client;
    }

    /**
     * Same steps as getSignInClient, but starts from GoogleSignInOptions.u and adds scope q; both
     * read the same server client id resource.
     */
    public static final b getGamesSignInClient(Context context) {
        String string = context.getString(R.string.google_sign_in_server_id);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.google_sign_in_server_id)");
        GoogleSignInOptions options = GoogleSignInOptions.u;
        // Copies the default options, then adds a scope and the server client id
        new HashSet<>();
        new HashMap<>();
        h.c.a.b.i.u.b.h(options);
        Set scopes = new HashSet<>(options.g);
        boolean firstFlag = options.j;
        boolean secondFlag = options.k;
        boolean otherFlag = options.i;
        String existingServerClientId = options.l;
        Account account = options.h_3;
        String optionText = options.m;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.o3(options.n);
        String trailingText = options.o;
        h.c.a.b.i.u.b.e(string);
        h.c.a.b.i.u.b.b(existingServerClientId == null || existingServerClientId.equals(string),
                "two different server client ids provided");
        scopes.add(GoogleSignInOptions.q);
        if (scopes.contains(GoogleSignInOptions.t) && scopes.contains(GoogleSignInOptions.s)) {
            scopes.remove(GoogleSignInOptions.s);
        }
        // Always true: q was just added and a removal of s leaves t.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.r);
        }
        b client = h.c.a.b.i.u.b.D(context, new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                firstFlag, secondFlag, string, optionText, extensions, trailingText));
        Intrinsics.checkNotNullExpressionValue(client, "getClient(context, gso)");
        return client;
    }

    /**
     * Request codes must stay distinct because onActivityResult routes by them. It has no branch
     * for GOOGLE_PLAY_SERVICES_DIALOG, so a result with that code reaches no listener.
     */
    static final int GOOGLE_PLAY_SERVICES_DIALOG = 1972;
    static final int GOOGLE_PLAY_SERVICES_REQUEST = 9001;
    static final int GOOGLE_PLAY_GAMES = 12155;

    /**
     * True only for status 0. Any other status returns false; the prompt is shown only when f_2.g
     * accepts that status.
     */
    public static final boolean checkPlayServices(Activity activity) {
        boolean isAvailable;
        c apiAvailability = c.d_4;
        int status = apiAvailability.b(activity, d.a_5);
        if (status != 0) {
            if (f_2.g(status)) {
                apiAvailability.c(activity, status, GOOGLE_PLAY_SERVICES_DIALOG).show();
            }
            isAvailable = false;
        } else {
            isAvailable = true;
        }
        return isAvailable;
    }

    /**
     * Reads instance.b while holding the instance's monitor. A null account, or one whose o3() is
     * true, counts as signed out.
     */
    public static final boolean isSignedIn(Activity activity) {
        boolean isSignedIn;
        o_2 instance = o_2.b(activity);
        GoogleSignInAccount result;
        synchronized (instance) {
            result = instance.b;
        }
        isSignedIn = result != null && !result.o3();
        return isSignedIn;
    }

    /**
     * success goes to BaseModel through setSuccess. Every failure built in this file passes null
     * token and id.
     */
    public static class GoogleResult extends BaseModel {

        public final String token;
        public final String id;

        public GoogleResult(boolean success, String token, String id, String message) {
            this.token = token;
            this.id = id;
            super.setSuccess(success);
        }


        public final String getId() {
            return id;
        }

        public final String getToken() {
            return token;
        }


    }

    public static final class GoogleSignInResult extends GoogleResult {

        public GoogleSignInResult(boolean success, String token, String id, String message) {
            super(success, token, id, message);
        }

        /**
         * Failure with no token, id or message; used for a cancelled or failed games sign-in.
         */
        public GoogleSignInResult() {
            this(false, null, null, null);
        }
    }

    public static final class GooglePlayGamesResult extends GoogleResult {
        public GooglePlayGamesResult(boolean success, String token, String id, String message) {
            super(success, token, id, message);
        }

        public GooglePlayGamesResult() {
            this(false, null, null, null);
        }
    }


    /**
     * Routes by request code: GOOGLE_PLAY_GAMES reports a GoogleSignInResult;
     * GOOGLE_PLAY_SERVICES_REQUEST reports a GoogleResult or continues to the games client. Any
     * other code returns without calling the listener. fragment must be non-null.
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
                // -1 is Activity.RESULT_OK; any other result, cancel included, reports a failure
                // with no message.
                if (resultCode == -1) {
                    h.c.a.d.b.a.h.c signInResult = h.c.a.d.b.a.h.d.g_2.a(data);
                    GoogleSignInAccount signedInAccount = signInResult.g;
                    // Turns the sign-in result into a task holding either the account or the error
                    h.c.a.d.n.g_2 signInAccountTask;
                    // Success needs both a successful status and a non-null account; a successful
                    // status without an account takes the error path.
                    if (signInResult.f.n3() && signedInAccount != null) {
                        signInAccountTask = h.c.a.d.e.m.t.a.c0(signedInAccount);
                    } else {
                        signInAccountTask = h.c.a.d.e.m.t.a.b0(h.c.a.b.i.u.b.C(signInResult.f));
                    }
                    GoogleSignInAccount it = (GoogleSignInAccount) signInAccountTask.i();
                    String str;
                    if (signInAccountTask.k()) {
                        onSignInSuccess(fragment, it, listener);
                    } else {
                        Exception error = signInAccountTask.h();
                        if (error == null) {
                            str = null;
                        } else {
                            str = error.getLocalizedMessage();
                        }
                        CharSequence messageNotNull = str;
                        // Missing or empty error text is replaced, so the message passed on is
                        // never empty.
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
            if ((e_2) h.c.a.d.b.a.a.f == null) {
                throw null;
            }
            h.c.a.d.b.a.h.c signInResult = h.c.a.d.b.a.h.d.g_2.a(data);

            // Only a successful status continues to the games client; the listener is then called
            // later from the task callback.
            if (Intrinsics.areEqual(signInResult.f.n3(), true)) {
                handleAccountSignIn(activity, fragment, signInResult.g, listener);
            } else {
                String messageNotNull = null;
                Status status = signInResult.f;
                if (status != null) {
                    messageNotNull = status.h_3;
                }
                // Missing or empty status text falls back to a fixed message.
                if (messageNotNull == null || messageNotNull.length() == 0) {
                    messageNotNull = "Unexpected error";
                }
                listener.invoke(new GoogleResult(false, null, null, (String) messageNotNull));
            }


        } else {
            if ((e_2) h.c.a.d.b.a.a.f == null) {
                throw null;
            }
            h.c.a.d.b.a.h.d.g_2.a(data);
            // Not successful and not cancelled: open the Play Games app when it is installed
            if (resultCode != 0) {
                if (activity != null) {
                    String packageName = "com.google.android.play.games";
                    PackageManager pm = activity.getPackageManager();
                    Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
                    if (launchIntent != null) {
                        activity.startActivity(launchIntent);
                    }
                }
            }
            // The listener gets a failure here whether or not the Play Games app was opened.
            GoogleResult result2 = new GoogleResult(false, null, null, null);
            listener.invoke(result2);
        }
    }

    /**
     * A null account reports nothing and restarts the games sign-in; its outcome returns through
     * onActivityResult under GOOGLE_PLAY_GAMES. With a null listener a success is dropped.
     */
    public static final void onSignInSuccess(Fragment fragment, GoogleSignInAccount account, Function1 listener) {
        String token;
        String id;
        if (account != null) {
            token = account.h_3;
            id = account.g;
            if (listener != null) {
                GoogleSignInResult result = new GoogleSignInResult(true, token, id, null);
                listener.invoke(result);
            }
        } else {
            startGamesSignIn(fragment);
        }
    }

    /**
     * Does nothing, and never calls the listener, when activity or account is null. Otherwise the
     * outcome is reported from onPlayGamesTaskComplete.
     */
    public static final void handleAccountSignIn(Activity activity, BaseFragment<?, ?> fragment, GoogleSignInAccount account, Function1<? super GoogleResult, Unit> listener) {
        View decorView;
        if (!(activity == null || account == null)) {
            // Configures the games client with the window's decor view, then waits for its task
            h.c.a.d.e.j.b gamesClient = a.a(activity, account);
            gamesClient.d(1, new t(49));
            decorView = activity.getWindow().getDecorView();
            gamesClient.d(1, new s(decorView));
            // The task comes from a second a.a call, not from gamesClient.
            h.c.a.d.n.g_2 resultTask = a.a(activity, account).d(0, new u());
            h.c.a.d.n.c onComplete = task -> onPlayGamesTaskComplete(account, listener, fragment, task);
            e0 taskImpl = (e0) resultTask;
            if (taskImpl == null) {
                throw null;
            }
            taskImpl.n(i_2.a, onComplete);
        }
    }


    /**
     * On success reports a GooglePlayGamesResult. On failure it reports nothing and starts
     * GOOGLE_PLAY_SERVICES_REQUEST again, whose success leads back here through
     * handleAccountSignIn.
     */
    public static final void onPlayGamesTaskComplete(GoogleSignInAccount account, Function1 listener, BaseFragment fragment, h.c.a.d.n.g_2 task) {
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        Intrinsics.checkNotNullParameter(task, "task");
        String token;
        String id;
        if (task.k()) {
            token = account.h_3;
            id = account.g;
            if (listener != null) {
                GooglePlayGamesResult result = new GooglePlayGamesResult(true, token, id, null);
                listener.invoke(result);
            }
        } else {
            startSignInIntent(fragment);
        }
    }

    /**
     * No-op when the fragment has no context; the result returns to the fragment under
     * GOOGLE_PLAY_SERVICES_REQUEST.
     */
    public static final void startSignInIntent(BaseFragment<?, ?> fragment) {
        Context context = fragment.getContext();
        if (context != null) {
            b signInClient = getSignInClient(context);
            Intent signInIntent = signInClient.e();
            Intrinsics.checkNotNullExpressionValue(signInIntent, "signInClient.signInIntent");
            fragment.startActivityForResult(signInIntent, GOOGLE_PLAY_SERVICES_REQUEST);
        }

    }


    /**
     * Returns without calling the listener when fragment, its context or activity is null. Reports
     * failure only when checkPlayServices returns false; a signed-out user gets the interactive
     * games sign-in.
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
                    h.c.a.d.n.g_2<GoogleSignInAccount> signInTask = getGamesSignInClient(context).f();
                    h.c.a.d.n.c onComplete = task -> onSilentSignInComplete(activity, fragment, listener, task);
                    e0<GoogleSignInAccount> taskImpl = (e0) signInTask;
                    if (taskImpl == null) {
                        throw null;
                    }
                    taskImpl.n(i_2.a, onComplete);
                } else {
                    startGamesSignIn(fragment);
                }
            } else {
                listener.invoke(new GoogleResult(false, null, null, null));
            }
        }
    }

    /**
     * The listener receives a failure even when status code 4 starts the interactive games
     * sign-in; that flow reports separately through onActivityResult.
     */
    public static final void onSilentSignInComplete(Activity activity, Fragment fragment, Function1 listener, h.c.a.d.n.g_2 task) {
        Integer num = null;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.k()) {
            onSignInSuccess(fragment, (GoogleSignInAccount) task.i(), listener);
        } else {
            // Only an ApiException carries a status code; any other error just reports failure.
            if (task.h() != null && (task.h() instanceof ApiException)) {

                ApiException exception = (ApiException) task.h();
                if (exception == null) {
                    num = null;
                } else {
                    Status status = exception.mStatus;
                    num = status.g;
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
     * fragment must be non-null. No-op without a context; the result returns under
     * GOOGLE_PLAY_GAMES.
     */
    public static final void startGamesSignIn(Fragment fragment) {
        Context context = fragment.getContext();
        if (context != null) {
            b signInClient = getGamesSignInClient(context);
            Intent signInIntent = signInClient.e();
            Intrinsics.checkNotNullExpressionValue(signInIntent, "signInClient.signInIntent");
            fragment.startActivityForResult(signInIntent, GOOGLE_PLAY_GAMES);
        }
    }

    /**
     * Unlike silentSignIn, fragment must be non-null because its context is read directly. Success
     * continues to the games client; a signed-out user gets the sign-in intent.
     */
    public static final void signInSilently(BaseFragment<?, ?> fragment, Activity activity, Function1<? super GoogleResult, Unit> listener) {
        Context context = fragment.getContext();
        if (context != null && activity != null) {
            if (checkPlayServices(activity)) {
                if (isSignedIn(activity)) {

                    h.c.a.d.n.g_2<GoogleSignInAccount> task = getSignInClient(context).f();
                    h.c.a.d.n.c onComplete = task1 -> onSignInTaskComplete(activity, fragment, listener, task1);
                    e0<GoogleSignInAccount> taskImpl = (e0) task;
                    if (taskImpl == null) {
                        throw null;
                    }
                    taskImpl.n(i_2.a, onComplete);

                } else {
                    startSignInIntent(fragment);
                }
            } else {
                listener.invoke(new GoogleResult(false, null, null, null));
            }
        }
    }

    public static final void onSignInTaskComplete(Activity activity, BaseFragment fragment, Function1 listener, h.c.a.d.n.g_2 task) {
        Integer num = null;
        View decorView;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.k()) {
            GoogleSignInAccount account = (GoogleSignInAccount) task.i();
            // A null activity or account ends here without calling the listener.
            if (activity != null && account != null) {
                h.c.a.d.e.j.b gamesClient = a.a(activity, account);
                gamesClient.d(1, new t(49));
                decorView = activity.getWindow().getDecorView();
                gamesClient.d(1, new s(decorView));
                h.c.a.d.n.g_2 resultTask = a.a(activity, account).d(0, new u());
                h.c.a.d.n.c onComplete = task1 -> onPlayGamesTaskComplete(account, listener, fragment, task1);
                e0 taskImpl = (e0) resultTask;
                if (taskImpl == null) {
                    throw null;
                }
                taskImpl.n(i_2.a, onComplete);
            }
        } else {
            // Status code 4 also starts the sign-in intent, while the listener still receives a
            // plain failure below.
            if (task.h() != null && (task.h() instanceof ApiException)) {
                ApiException exception = (ApiException) task.h();
                if (exception != null) {
                    Status status = exception.mStatus;
                    num = status.g;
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
