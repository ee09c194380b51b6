/*
 * Connects partner accounts from the settings screen of a signed-in user and checks the in-process
 * server's partners map, keyed by partner type and partner user id, as in "1:fb-user-9", and
 * mapping to the user's id. The Facebook test catches the activity the SDK starts and answers it
 * with a built token result; the Google test uses the Play Services shadow from the login tests
 * and a device sign-in. Both wait for the settings model before tapping.
 */
package org.pelrirel.balootmasters.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.Directions;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import gameserver.GameServer;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.login.mainlogin.MainLoginViewTest;
import org.pelrirel.balootmasters.settings.model.SettingsVM;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Settings connect the player's partner accounts: Facebook's answer leads to /auth/connectPartner and the success popup;
 * each Google button connects its own kind.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectFacebookTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void facebooksAnswerConnectsTheAccount() {
        String me = ClubsTestHost.signIn(server, "Huda", 1, 0).get("uId").getAsString();
        MainGameActivity activity = ClubsTestHost.openApp();
        SettingsView settings = (SettingsView) ClubsTestHost.open(activity, new Directions.ActionSettings());
        SettingsVM vm = (SettingsVM) settings.getViewController();
        // Waits for the settings model so the buttons act on loaded settings.
        assertTrue(AppHost.await(() -> vm.getModelLiveData().getValue() != null));

        ClubsTestHost.tap(settings.requireView().findViewById(R.id.btn_fbook));
        // Facebook's login dialog cannot be reached: answer as FacebookActivity does, with a token for the user.
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
        // Reads back the login request the SDK put into the intent, since the token result is
        // built for that same request.
        LoginClient.Request request = dialog.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // Expiry is one hour ahead (3,600,000 ms), so the token is still valid when it arrives.
        Date hourLater = new Date(System.currentTimeMillis() + 3_600_000);
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-user-9", Collections.singleton("public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, hourLater, new Date(), hourLater);
        // Delivers the answer to the activity as a RESULT_OK result for the intent it started,
        // carrying the token under the key LoginFragment reads.
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));

        // The success popup shows as a dialog on the settings screen after the server's answer.
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(settings) != null));
        // Facebook is partner type 1, so the key joins 1 and the token's user id.
        assertEquals(me, server.state.partners.get("1:fb-user-9"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = MainLoginViewTest.PlayServicesInstalled.class)
    public void eachGoogleButtonConnectsItsOwnKind() throws Exception {
        String me = ClubsTestHost.signIn(server, "Huda", 1, 0).get("uId").getAsString();
        MainGameActivity activity = ClubsTestHost.openApp();
        SettingsView settings = (SettingsView) ClubsTestHost.open(activity, new Directions.ActionSettings());
        SettingsVM vm = (SettingsVM) settings.getViewController();
        assertTrue(AppHost.await(() -> vm.getModelLiveData().getValue() != null));
        // Signs a Google account in on the device, whose id both Google buttons then use.
        MainLoginViewTest.signInOnDevice(activity, "google-user-9");

        // Play Games is partner type 4, a Google account type 5, as on the login screen.
        ClubsTestHost.tap(settings.requireView().findViewById(R.id.btn_play_games));
        assertTrue(AppHost.await(() -> server.state.partners.containsKey("4:google-user-9")));
        // The Play Games button alone adds only type 4.
        assertFalse(server.state.partners.containsKey("5:google-user-9"));
        ClubsTestHost.tap(settings.requireView().findViewById(R.id.btn_google_account));
        assertTrue(AppHost.await(() -> server.state.partners.containsKey("5:google-user-9")));
        // The second button adds type 5 and leaves type 4 mapped to the same user.
        assertEquals(me, server.state.partners.get("4:google-user-9"));
    }
}
