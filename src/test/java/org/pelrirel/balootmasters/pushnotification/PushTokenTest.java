/*
 * Checks that opening the main game screen for a logged-in player sends the device's push token to
 * the in-process game server, which stores it as deviceToken on that player's JSON record. The
 * server is installed before the test and stopped after it, and the app is pointed at the server's
 * base URL so its requests reach it.
 */
package org.pelrirel.balootmasters.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Once a player is in, the main screen sends the push token, and the server keeps it on that player. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        // Without this the app's requests would go to whatever URL Config held before, not to this
        // server.
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMainScreenSendsThePushTokenForTheLoggedInPlayer() {
        JsonObject me = server.state.newUser("Adel");
        AppHost.logIn(server, me.get("uId").getAsString());

        Robolectric.buildActivity(MainGameActivity.class).setup();

        // Waits until FCMUtil reports the token as sent, so the player's record is read only after
        // the request went out.
        assertTrue(AppHost.await(() -> FCMUtil.INSTANCE.getTokenSent()));
        // Holds the server state's monitor while reading the record, so the read is ordered after
        // any write the server makes under that same lock.
        synchronized (server.state) {
            assertEquals(FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM"),
                    me.get("deviceToken").getAsString());
        }
    }
}
