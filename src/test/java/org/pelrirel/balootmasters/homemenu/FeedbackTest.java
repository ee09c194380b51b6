/*
 * Registers a guest through the login screen against a local game server and opens the home menu's
 * feedback entry. It then checks that the started intent targets the support conversation activity
 * with support mode 1. The login screen starts MainGameActivity, and that activity is built from
 * the intent it started, so the steps must run in this order. The helpers read the next started
 * activity and walk two levels of navigation fragments to reach the current screen.
 */
package org.pelrirel.balootmasters.homemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.homemenu.MenuAdapter;

import com.helpshift.support.activities.ParentActivity;
import com.helpshift.util.HelpshiftContext;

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
import org.pelrirel.balootmasters.homemenu.model.Menu;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Support is installed at application start, and the home menu's feedback entry opens its conversation screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Created fresh in startServer and stopped in stopServer, so each test has its own server.
     */
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        // Points the app's configured server URL at the local server's base URL, so the app's
        // calls reach this instance.
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void feedbackOpensTheSupportConversation() {
        // Waits for the support install check to pass, then asserts it, so a timed-out wait fails
        // here rather than at a later step.
        AppHost.await(HelpshiftContext::verifyInstall);
        assertTrue(HelpshiftContext.verifyInstall());
        // A guest registers and reaches the game.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the login screen's delayed main-looper work before the play button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login.findViewById(R.id.play_btn).performClick();
        // registerDialog returns null until the dialog fragment is attached, so this polls until
        // it appears.
        AppHost.await(() -> registerDialog(login) != null);
        ((EditText) registerDialog(login).requireDialog().findViewById(R.id.edit_text)).setText("Leena");
        registerDialog(login).requireDialog().findViewById(R.id.first_button).performClick();
        // next() takes the intent the login screen started, so MainGameActivity is built with the
        // same extras a device would give it.
        MainGameActivity main = Robolectric.buildActivity(MainGameActivity.class, next()).setup().get();
        AppHost.await(() -> screen(main) != null);

        // Home's menu, its feedback entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.menu_btn).performClick();
        AppHost.await(() -> screen(main) instanceof HomeMenuView);
        RecyclerView items = ((HomeMenuView) screen(main)).getBinding().recyclerView;
        MenuAdapter adapter = (MenuAdapter) items.getAdapter();
        // Finds the adapter position of the first Feedback entry; for example, if it is the
        // twelfth item, feedback ends as 11.
        int feedback = 0;
        while (adapter.items[feedback].getType() != Menu.Feedback) {
            feedback++;
        }
        // RecyclerView only has holders for laid-out positions, so it scrolls 200 px at a time, up
        // to 50 steps, idling 100 ms each so layout runs, until the feedback row is bound.
        for (int step = 0; step < 50 && items.findViewHolderForAdapterPosition(feedback) == null; step++) {
            items.scrollBy(0, 200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        items.findViewHolderForAdapterPosition(feedback).itemView.findViewById(R.id.icon).performClick();

        // Consumes the intent the click started; a missing support_mode extra reads as the default
        // 0 and fails the next check.
        Intent support = next();
        assertEquals(ParentActivity.class.getName(), support.getComponent().getClassName());
        assertEquals(1, support.getIntExtra("support_mode", 0));
        // The manifest declares it, so a device starts it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(support, 0));
    }

    /**
     * Peeks without consuming while waiting, then takes exactly one started intent off the queue.
     */
    private static Intent next() {
        AppHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The activity's primary navigation fragment is the nav host, and that host's own primary
     * navigation fragment is the current destination.
     */
    private static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Looks up the dialog by its tag in the current screen's child fragment manager, giving null
     * while no screen exists yet.
     */
    private static DialogFragment registerDialog(LoginActivity login) {
        Fragment screen = screen(login);
        return screen == null ? null : (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("RegisterDialog");
    }
}
