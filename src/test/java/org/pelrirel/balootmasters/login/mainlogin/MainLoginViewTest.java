/*
 * Drives the login screen under Robolectric against a GameServer that AppHost.install starts and
 * Config.serverUrl points the app at, then checks where each way in ends. The Facebook, Google and
 * Play Games tests first link a partner key to a freshly made server user, then tap the button and
 * wait for a started MainGameActivity intent. The register and maintenance tests read dialogs
 * through two levels of primary navigation fragments. The @Before method gives each test a fresh
 * server and login activity, and @After stops the server and restores the locale captured when the
 * test instance was built, because several tests overwrite Localizer.instance.currentLocale.
 */
package org.pelrirel.balootmasters.login.mainlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.pelrirel.balootmasters.AppHost.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.UsernameFragment;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.session2.LocaleManager;
import app.session2.UserSession;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import gameserver.GameServer;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.LoginActivity;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The ways in from the login screen against the server stand-in, up to the game activity being started. */
@RunWith(RobolectricTestRunner.class)
public class MainLoginViewTest {
    /**
     * Read when the test instance is built, before any test body replaces the global locale, so
     * stopServer can put it back.
     */
    private final TranslationBundle locale = Localizer.instance.currentLocale;
    private GameServer server;
    private LoginActivity activity;

    @Before
    public void openLoginScreen() throws Exception {
        // The server and its URL are set before the activity is built, so the activity's first
        // requests already reach this server.
        server = AppHost.install();
        Config.serverUrl = server.baseUrl();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The buttons ignore taps within a second of the last one (here: of the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void stopServer() {
        server.stop();
        Localizer.instance.currentLocale = locale;
    }

    @Test
    public void facebookLoginOpensTheGame() {
        // Maps the partner key to the new user's uId, so the server resolves this Facebook login
        // to an existing player rather than a new one.
        server.state.partners.put("1:fb-user-1", server.state.newUser("Faisal").get("uId").getAsString());

        activity.findViewById(R.id.btn_fbook_login).performClick();
        // Facebook's login dialog cannot be reached: answer as FacebookActivity does, with a token for the user.
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
        // The same launch is also recorded in the plain started-activity queue; consuming it here
        // means awaitStarted later returns the next launch and not the Facebook dialog's intent.
        shadowOf(activity).getNextStartedActivity();
        // The result below is built from this same request object, so it answers exactly what the
        // login fragment sent out.
        LoginClient.Request request = dialog.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // 3_600_000 ms is one hour; it serves as both the token's expiry and its data-access
        // expiry.
        Date hourLater = new Date(System.currentTimeMillis() + 3_600_000);
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-user-1", Collections.singleton("public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, hourLater, new Date(), hourLater);
        // Delivers RESULT_OK as the answer to the captured launch, which hands the token to the
        // login fragment as if the Facebook dialog had returned it.
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));

        assertEquals(MainGameActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = PlayServicesInstalled.class)
    public void googleLoginOpensTheGame() throws Exception {
        // The partner key holds the Google id, and signInOnDevice stores an account with that same
        // id before the tap.
        server.state.partners.put("5:google-user-1", server.state.newUser("Ghada").get("uId").getAsString());
        signInOnDevice(activity, "google-user-1");

        activity.findViewById(R.id.btn_google_login).performClick();

        assertEquals(MainGameActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = PlayServicesInstalled.class)
    public void playGamesLoginOpensTheGame() throws Exception {
        server.state.partners.put("4:google-user-2", server.state.newUser("Hamad").get("uId").getAsString());
        signInOnDevice(activity, "google-user-2");

        activity.findViewById(R.id.play_games_login).performClick();

        assertEquals(MainGameActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void registerNameMustBeGivenAndFree() {
        server.state.newUser("Taken");
        // A bundle with only the length message translated, so the empty-name error text is known
        // in advance.
        Localizer.instance.currentLocale = new TranslationBundle("app", "en-GB", 0L);
        Localizer.instance.currentLocale.translations = Collections.singletonMap("Common.username_length_restriction", "4 to 15 letters");
        activity.findViewById(R.id.play_btn).performClick();
        // The register dialog is attached some time after the tap, so the test polls for it before
        // reading its fields.
        await(() -> registerDialog() != null);
        UsernameFragment dialog = registerDialog();

        // The empty-name check is asserted right after the tap, while the taken-name answer needs
        // a server round trip, hence the await before that assertion.
        register(dialog, "");
        assertEquals("4 to 15 letters", dialog.errorText.getText().toString());

        register(dialog, "Taken");
        await(() -> dialog.errorText.getText().toString().contains("taken"));
        assertEquals("The name Taken is taken", dialog.errorText.getText().toString());
    }

    @Test
    public void onAFirstStartTheLanguageButtonShowsAndSwitchesToArabic() {
        // No language is stored yet: the app's start took the device's, English here.
        ImageButton language = activity.findViewById(R.id.lang_btn);
        // The button offers the other language, so on an English start it carries the Arabic flag.
        assertEquals(R.drawable.flag_login_ar, shadowOf(language.getDrawable()).getCreatedFromResId());

        language.performClick();

        assertEquals("ar", LocaleManager.language);
    }

    @Test
    public void switchingToArabicLaysTheScreenOutRightToLeftAtOnce() {
        // Starting from an English bundle makes the switch to Arabic, and its right-to-left
        // layout, observable.
        Localizer.instance.currentLocale = new TranslationBundle("app", "en-GB", 0L);
        activity.findViewById(R.id.lang_btn).performClick();

        View screen = activity.getWindow().getDecorView();
        // Both conditions are polled together, since the locale and the layout direction need not
        // change in the same pass.
        await(() -> "ar".equals(Localizer.instance.currentLocale.locale) && screen.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getLayoutDirection());
        // The layout's own words too: the phone button reads Arabic.
        assertEquals("الهاتف", ((TextView) activity.findViewById(R.id.btn_phone_login)).getText().toString());
    }

    @Test
    public void maintenanceShowsItsMessageUntilARetryFindsTheServerBack() {
        Localizer.instance.currentLocale = new TranslationBundle("app", "en-GB", 0L);
        Localizer.instance.currentLocale.translations = new HashMap<>();
        Localizer.instance.currentLocale.translations.put("Common.server_maintenance_message", "Back soon");
        Localizer.instance.currentLocale.translations.put("Common.retry", "Retry");
        // Logging Mona in first means MainGameActivity starts as a logged-in session, so its home
        // load meets the maintenance flag.
        AppHost.logIn(server, server.state.newUser("Mona").get("uId").getAsString());
        server.state.maintenance = true;

        // Home's load is answered with the maintenance message: the app goes back to the login screen, which shows it.
        MainGameActivity main = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        // The app leaves the game by starting the login activity; that intent is reused to build
        // the login screen the way the app would.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> maintenanceDialog(login) != null);
        DialogFragment dialog = maintenanceDialog(login);
        assertEquals("Back soon", ((TextView) dialog.requireView().findViewById(R.id.message)).getText().toString());
        TextView retry = dialog.requireView().findViewById(R.id.first_button);
        assertEquals("Retry", retry.getText().toString());

        // Maintenance is cleared before the tap, so the retry finds the server answering normally;
        // the dialog then closes and the session is still logged out.
        server.state.maintenance = false;
        retry.performClick();
        await(() -> maintenanceDialog(login) == null);
        assertNull(maintenanceDialog(login));
        assertFalse(UserSession.isLoggedIn);
    }

    /**
     * Walks the activity's primary navigation fragment, then that fragment's own primary child,
     * and looks the tag up in its child manager; it yields null while no fragment with that tag is
     * attached.
     */
    private static DialogFragment maintenanceDialog(LoginActivity login) {
        return (DialogFragment) login.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("MaintenanceDialog");
    }

    /** A Google account signed in on the device, in the library's own JSON form of an account. */
    public static void signInOnDevice(Context context, String googleId) throws Exception {
        // The expiry is in seconds, one hour ahead (currentTimeMillis / 1000 + 3600); the id,
        // token id and identifier all come from googleId, so "google-user-1" gives the token id
        // "id-token-google-user-1".
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + googleId + "\",\"tokenId\":\"id-token-" + googleId + "\","
                + "\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600) + "\",\"obfuscatedIdentifier\":\"" + googleId + "\",\"grantedScopes\":[]}");
        // Stores the account in the library's storage for this context under the DEFAULT_SIGN_IN
        // options.
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);
    }

    /**
     * Same walk as maintenanceDialog, on the test's own login activity and the "RegisterDialog"
     * tag.
     */
    private UsernameFragment registerDialog() {
        return (UsernameFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("RegisterDialog");
    }

    private void register(UsernameFragment dialog, String name) {
        dialog.usernameInput.setText(name);
        // Two seconds of main-looper time between typing and tapping, so the button's one-second
        // tap guard lets the click through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.requireView().findViewById(R.id.first_button).performClick();
    }

    /**
     * Polls for a launch and then consumes it, so each call returns a different intent.
     */
    private Intent awaitStarted() {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A device with Google Play services (Robolectric's has none). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesInstalled {
        /**
         * Reports SUCCESS for any context and minimum version.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minVersion) {
            return ConnectionResult.SUCCESS;
        }
    }
}
