/*
 * Loads, changes and deletes the settings of a freshly created user through SettingsVM against the
 * in-process server. Creating the view model starts the load; the test awaits a model, turns
 * notification 2 off, waits for a replacing model, then deletes the account and checks the server
 * dropped the user.
 */
package org.pelrirel.balootmasters.settings.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** Settings load with every notification switch on; a switch turned off stays off; deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
    public void aSwitchTurnedOffStaysOffThenTheAccountIsDeleted() {
        String me = server.state.newUser("Huda").get("uId").getAsString();
        AppHost.logIn(server, me);

        SettingsVM settings = new SettingsVM();
        AppHost.await(() -> settings.getModelLiveData().getValue() != null);
        // A new user starts with notification "2" and partner "1" switched on.
        assertEquals(Boolean.TRUE, settings.getModelLiveData().getValue().getNotifications().get("2"));
        assertEquals(Boolean.TRUE, settings.getModelLiveData().getValue().getPartners().get("1"));

        // Kept for a reference check: the update sets a new model object, so waiting for a
        // different one waits for the server's answer.
        SettingsModel before = settings.getModelLiveData().getValue();
        settings.updateSettings(2, false);
        AppHost.await(() -> settings.getModelLiveData().getValue() != before);
        assertEquals(Boolean.FALSE, settings.getModelLiveData().getValue().getNotifications().get("2"));
        // Only switch 2 changed; switch 1 is still on.
        assertEquals(Boolean.TRUE, settings.getModelLiveData().getValue().getNotifications().get("1"));

        List<BaseModel> events = new ArrayList<>();
        // Observed before deleteAccount so the DeleteAccountResponse event cannot be missed.
        settings.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        settings.deleteAccount();
        AppHost.await(() -> events.stream().anyMatch(DeleteAccountResponse.class::isInstance));
        // The server removed the user's id from its users map.
        assertFalse(server.state.users.containsKey(me));
    }
}
