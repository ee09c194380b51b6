/*
 * Exercises GlobalChatVM for one logged-in user. Messages are sent, and the message list and the
 * SendMessage events on eventLiveData are polled. The user's JSON on the server is then given a
 * mutedUntil time, so a further send is refused. The events list collects every non-null update
 * and is cleared before the muted send, so only that send's reply is read afterwards.
 */
package org.pelrirel.balootmasters.forum.tabs.globalchat.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.common.model.ChatMessage;
import org.pelrirel.balootmasters.forum.model.SendMessage;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** Sent global messages arrive live in the order sent; a muted player's message is refused and never arrives. */
@RunWith(RobolectricTestRunner.class)
public class GlobalChatTest {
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
    public void messagesArriveInOrderAndAMutedPlayerIsRefused() {
        JsonObject user = server.state.newUser("Yusuf");
        AppHost.logIn(server, user.get("uId").getAsString());

        GlobalChatVM chat = new GlobalChatVM();
        chat.getModelLiveData();
        List<BaseModel> events = new ArrayList<>();
        chat.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        chat.sendMessage("Salam all");
        // The first message is awaited before the second is sent, so the two sends cannot race and
        // the order check holds.
        AppHost.await(() -> chat.getMessages().size() == 1);
        chat.sendMessage("Who plays?");
        // Both two messages and two SendMessage events are awaited, so each send's reply has
        // arrived, not only its message.
        AppHost.await(() -> chat.getMessages().size() == 2 && events.stream().filter(SendMessage.class::isInstance).count() == 2);
        assertEquals(List.of("Salam all", "Who plays?"), texts(chat));
        assertEquals("Yusuf", chat.getMessages().get(0).getUserName());

        // Unix seconds: current milliseconds divided by 1000, plus 600, i.e. ten minutes ahead.
        long until = System.currentTimeMillis() / 1000 + 600;
        user.addProperty("mutedUntil", until);
        events.clear();
        chat.sendMessage("Can I talk?");
        // The wait is on the refusal event, since no new message will arrive.
        AppHost.await(() -> events.stream().anyMatch(SendMessage.class::isInstance));
        SendMessage refused = (SendMessage) events.stream().filter(SendMessage.class::isInstance).findFirst().get();
        // The refusal carries back the same mutedUntil value that was stored.
        assertEquals(until, refused.getMutedInGlobalChatUntil());
        assertFalse(refused.hasSuccess());
        // Still two: the refused message was never added.
        assertEquals(2, chat.getMessages().size());
    }

    private static List<String> texts(GlobalChatVM chat) {
        // Maps the messages to their texts in list order for the equality check above.
        return chat.getMessages().stream().map(ChatMessage::getMessage).collect(Collectors.toList());
    }
}
