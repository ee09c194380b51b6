/*
 * Robolectric tests of tracker event reporting against a local game server. The first test
 * registers a player through the login service, sends event ids 3 and 5 through the tracking
 * service, and waits for the server to store them on that player. The second test gives a new user
 * one tracker event and opens the home screen, which should report that event's id. Both tests
 * read the stored ids through sentEvents, which locks the server state while reading the first
 * user's sentTrackerEvents field.
 */
package org.pelrirel.balootmasters.tracking;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.home.HomeViewTest;
import org.pelrirel.balootmasters.login.mainlogin.model.RegisterRequest;
import org.pelrirel.balootmasters.service.LoginService;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.tracking.service.TrackingService;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** The sent tracker events: the ids reach the server, which keeps them on the logged-in player; the home reports those it loads. */
@RunWith(RobolectricTestRunner.class)
public class TrackMultipleEventsTest {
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
    public void sentEventIdsAreRecordedForThePlayer() {
        // The completion callback sets the flag whatever the result is, so this wait only shows
        // that the register call finished.
        boolean[] registered = {false};
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, LoginService.class,
                service -> service.register(new RegisterRequest("device-1", "Tracker", "device-1", "en-GB", null)),
                result -> {
                    registered[0] = true;
                    return Unit.INSTANCE;
                });
        AppHost.await(() -> registered[0]);

        // Sends ids 3 and 5 in one call; the completion is handled by the callback's shared
        // instance.
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, TrackingService.class,
                new TrackMultipleEventsCall(new ArrayList<>(Arrays.asList(3, 5))), TrackMultipleEventsCallback.INSTANCE);
        // Waits until the server has stored the ids on the player.
        AppHost.await(() -> sentEvents() != null);

        // String.valueOf of a Gson JsonArray gives compact JSON, hence "[3,5]".
        assertEquals("[3,5]", String.valueOf(sentEvents()));
    }

    @Test
    public void theHomeReportsTheTrackerEventsItLoads() {
        JsonObject user = server.state.newUser("Tracker");
        JsonObject event = new JsonObject();
        event.addProperty("eventId", 7);
        event.addProperty("name", "reached_home");
        JsonArray events = new JsonArray();
        events.add(event);
        // The event is attached to the user before the home loads it; its eventId 7 is what the
        // home should report.
        user.add("trackerEvents", events);
        HomeViewTest.openHome(server, user);

        AppHost.await(() -> sentEvents() != null);
        assertEquals("[7]", String.valueOf(sentEvents()));
    }

    private JsonElement sentEvents() {
        // Locks server.state while reading, since server threads also use it. It reads the first
        // user in the map, which assumes the test's single user.
        synchronized (server.state) {
            return server.state.users.values().iterator().next().get("sentTrackerEvents");
        }
    }
}
