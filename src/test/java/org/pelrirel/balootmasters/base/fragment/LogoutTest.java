/*
 * Drives a guest sign-up through LoginActivity against the local game server and opens
 * MainGameActivity from the intent the login starts. It then signs in to Firebase and Facebook,
 * and taps the last item of home's menu. Finally it checks that the next started activity is the
 * login screen, and that the stored password, the Firebase user, the Facebook token and every
 * server session are gone. The server is installed before each test and stopped after it. The
 * helpers read the application's started-activity queue and the fragment shown two navigation
 * levels deep.
 */
package org.pelrirel.balootmasters.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.LoginActivity;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.homemenu.HomeMenuView;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logout from home's menu: the stored account and the partner sign-ins are dropped and the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    /**
     * Started fresh for each test; its state holds the sessions checked at the end.
     */
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        // Set before any activity is built so the app's requests during the test reach this
        // instance.
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logoutForgetsTheAccountAndOpensLogin() {
        // A guest registers and reaches the game.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets the login screen's pending main-looper work run for two seconds of looper time
        // before the play button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login.findViewById(R.id.play_btn).performClick();
        // The register dialog appears asynchronously, so the test waits until the current screen's
        // child fragment manager holds it.
        AppHost.await(() -> registerDialog(login) != null);
        ((EditText) registerDialog(login).requireDialog().findViewById(R.id.edit_text)).setText("Leena");
        registerDialog(login).requireDialog().findViewById(R.id.first_button).performClick();
        // Built from the intent the app itself started, so whatever extras the login put on it
        // reach the activity.
        MainGameActivity main = Robolectric.buildActivity(MainGameActivity.class, next()).setup().get();
        AppHost.await(() -> screen(main) != null);
        // Signed in to the partners too.
        FirebaseAuth.getInstance().signInAnonymously();
        // Installs a Facebook token directly so the logout has one to clear; the final assertions
        // expect it to be null.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-user-1", null, null, null, null, null, null, null));

        // Home's menu; its last item is the logout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.menu_btn).performClick();
        AppHost.await(() -> screen(main) instanceof HomeMenuView);
        RecyclerView items = ((HomeMenuView) screen(main)).getBinding().recyclerView;
        // The logout item is taken as the adapter's last position; with 8 items it is position 7.
        int logout = items.getAdapter().getItemCount() - 1;
        // Scrolling far past the end lays out the last item, so findViewHolderForAdapterPosition
        // can return its holder once the looper has idled.
        items.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        items.findViewHolderForAdapterPosition(logout).itemView.findViewById(R.id.icon).performClick();

        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The password stored in the default preferences under this key must be removed.
        assertNull(PreferenceManager.getDefaultSharedPreferences(main).getString("PASSWORD", null));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(AccessToken.getCurrentAccessToken());
        // Sessions leave the server's state asynchronously, so the test waits before asserting.
        AppHost.await(() -> server.state.sessions.isEmpty());
        assertTrue(server.state.sessions.isEmpty());
    }

    /**
     * Waits with peek, which leaves the intent queued, until an activity start is recorded, then
     * takes that intent off the queue.
     */
    private static Intent next() {
        AppHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Fragment screen(androidx.fragment.app.FragmentActivity activity) {
        // Expects the outer navigation fragment to exist already; the inner one it returns may
        // still be null while the screen loads.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DialogFragment registerDialog(LoginActivity login) {
        Fragment screen = screen(login);
        // Null while no screen is shown yet, so the await above can keep polling; otherwise the
        // dialog is looked up by its tag in that screen's child fragment manager.
        return screen == null ? null : (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("RegisterDialog");
    }
}
