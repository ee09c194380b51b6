/*
 * Runs a club invite end to end against a local game server. A club leader opens another player's
 * profile through the general tab's view model and sends an invite, and its event confirms
 * success. The test then logs in as the invited player, and the notifications view model's
 * Requests tab is expected to hold exactly one club invitation. That invitation names the leader
 * and the club created at the start.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.notifications.model.Notification;
import org.pelrirel.balootmasters.notifications.model.NotificationTab;
import org.pelrirel.balootmasters.notifications.model.NotificationType;
import org.pelrirel.balootmasters.notifications.model.NotificationsViewModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** A club member invites another player from its profile; the invite waits among that player's notifications. */
@RunWith(RobolectricTestRunner.class)
public class ClubInviteTest {
    /**
     * Created before and stopped after each test, so each test starts from a new server state.
     */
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
    public void theInviteIsTheInvitedPlayersNotification() {
        // Creates the club with its leader signed in; the returned JSON carries the club id "cId"
        // checked at the end.
        JsonObject leader = ClubsTestHost.createClub(server, "Leader", "Riders", 2);
        String guest = server.state.newUser("Guest").get("uId").getAsString();
        ProfileGeneralTabVM profile = new ProfileGeneralTabVM();
        profile.setProfileId(guest);
        List<BaseModel> events = new ArrayList<>();
        profile.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        // The invite is sent as the leader, who is still the logged-in user at this point.
        profile.sendInvite();
        // Waits for any event at all; the first one must report success.
        assertTrue(AppHost.await(() -> !events.isEmpty()));
        assertTrue(events.get(0).hasSuccess());

        // Switching the session to the guest is needed before the notifications load, since they
        // are fetched for the logged-in user.
        AppHost.logIn(server, guest);
        NotificationsViewModel notifications = new NotificationsViewModel();
        // Setting the tab is what triggers loading; the model stays null until the server answers.
        notifications.setTab(NotificationTab.Requests);
        assertTrue(AppHost.await(() -> notifications.getModelLiveData().getValue() != null));
        Notification[] list = notifications.getModelLiveData().getValue().getNotifications();
        // Exactly one request proves the invite was stored once.
        assertEquals(1, list.length);
        assertEquals(NotificationType.CLUB_INVITATION, list[0].getType());
        assertEquals("Leader", list[0].getUser().getUsername());
        assertEquals(leader.get("cId").getAsInt(), list[0].getInfo().getClubId());
    }
}
