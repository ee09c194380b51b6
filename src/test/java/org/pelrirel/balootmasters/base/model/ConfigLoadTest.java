/*
 * Runs the app's config request through NetworkManager with a fresh ActivityViewModel against the
 * local server. It then checks what the model's completion leaves behind: Config.serverUrl set to
 * the server's address, a UserSession flag from the answer, and, with a minVersion of 1.3 in the
 * answer, a ForceUpdateDialog on the login screen. Each test clears Config.serverUrl first, so its
 * later equality with the server's address shows that the answer was applied.
 */
package org.pelrirel.balootmasters.base.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dialog.ForceUpdateDialog;
import app.session2.UserSession;

import gameserver.GameServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.base.activity.LoginActivity;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The config load: the server's answer sets the game server address and the session flags. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoadTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        // Cleared so that the wait on equality with baseUrl can only end once the config answer
        // has set it.
        Config.serverUrl = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void configAnswerSetsServerAddressAndFlags() {
        // The answer carries saf set to true, which the test expects to turn on
        // UserSession.showAfeatures.
        server.state.config.addProperty("saf", true);
        ActivityViewModel model = new ActivityViewModel();

        load(model);
        await(() -> server.baseUrl().equals(Config.serverUrl));

        assertEquals(server.baseUrl(), Config.serverUrl);
        assertTrue(UserSession.showAfeatures);
        // A successful answer leaves no backup config requested.
        assertFalse(model.getBackupConfigRequested());
    }

    @Test
    public void aMinimumVersionAboveTheClientsAsksForTheUpdate() {
        server.state.config.addProperty("minVersion", 1.3);
        load(new ActivityViewModel());
        await(() -> server.baseUrl().equals(Config.serverUrl));

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("ForceUpdateDialog") != null);

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ForceUpdateDialog") instanceof ForceUpdateDialog);
    }

    private static void load(ActivityViewModel model) {
        // The update-config action runs on the model's UI scope against its config service, and
        // the model's own completion handles the answer.
        NetworkManager.INSTANCE.callWithCompletion(model.getUiScope(), model.getConfigService(),
                ActivityViewModelUpdateConfig.Companion.getUpdateConfigAction(), model.getConfigCompletion());
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), for 20 s at most. */
    private static void await(BooleanSupplier condition) {
        // Polls every 20 ms and gives up after 20 seconds; an interrupt only restores the thread's
        // flag, and the loop goes on until the condition or the deadline.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
