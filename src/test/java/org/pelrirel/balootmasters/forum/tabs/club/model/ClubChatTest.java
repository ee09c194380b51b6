/*
 * Checks that club chat messages go to the right club, through ClubChatVM against a server
 * installed before each test. The user's club comes from the cId field, set on the user JSON
 * before logging in. Each view model is started with getModelLiveData before it sends, and its
 * message list is then polled.
 */
package org.pelrirel.balootmasters.forum.tabs.club.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.session2.UserSession;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/**
 * A club message reaches the sender's club chat and not another club's; a message that a newer one pushes out of the
 * last fifteen stays in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubChatTest {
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
    public void aClubMessageReachesOnlyTheSendersClub() {
        JsonObject user = server.state.newUser("Khalid");
        // cId is set before logIn so the session the login builds carries club 7.
        user.addProperty("cId", 7);
        AppHost.logIn(server, user.get("uId").getAsString());

        ClubChatVM club = new ClubChatVM();
        club.getModelLiveData();
        // The first view model was created while the club was still 7; its chat id is asserted as
        // "7" below, while otherClub is created after the switch to 8.
        UserSession.clubId = 8;
        ClubChatVM otherClub = new ClubChatVM();
        otherClub.getModelLiveData();

        club.sendMessage("Duel tonight");
        AppHost.await(() -> club.getMessages().size() == 1);
        assertEquals("7", club.getChatId());
        assertEquals("Duel tonight", club.getMessages().get(0).getMessage());
        assertEquals("Khalid", club.getMessages().get(0).getUserName());
        // The other club's list stays empty, so the message did not cross clubs.
        assertEquals(0, otherClub.getMessages().size());
    }

    @Test
    public void aMessagePushedOutOfTheLastFifteenStaysAndAnEmptyChatLoadsNoOlder() {
        JsonObject user = server.state.newUser("Khalid");
        user.addProperty("cId", 9);
        AppHost.logIn(server, user.get("uId").getAsString());
        ClubChatVM club = new ClubChatVM();
        club.getModelLiveData();
        // Asking for older messages on a chat with nothing loaded must add none; only the 16 sent
        // are expected.
        club.loadMoreMessages();

        for (int i = 1; i <= 16; i++) {
            club.sendMessage("Message " + i);
        }
        // Sixteen sends are one more than the last fifteen; all 16 must remain, so the oldest is
        // not dropped.
        assertTrue(AppHost.await(() -> club.getMessages().size() == 16));
    }
}
