/*
 * Creates topics as new public chats through ChatVM, then reads them through ForumTabVM. Each
 * topic's id comes back from its chat. The forum's chat list is checked for newest-first order. A
 * like sent through likeForum is first confirmed by an event on eventLiveData. It is then
 * confirmed again by reloading page 1 and reading that topic's like count and liked flag.
 */
package org.pelrirel.balootmasters.forum.tabs.forum.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.chat.model.ChatVM;
import org.pelrirel.balootmasters.common.model.ChatType;
import org.pelrirel.balootmasters.forum.model.ChatTopic;
import org.pelrirel.balootmasters.forum.model.ForumModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** A new topic shows on the forum, newest first, and a like counts on it. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {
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
    public void newTopicsShowNewestFirstAndALikeCounts() {
        String me = server.state.newUser("Rami").get("uId").getAsString();
        AppHost.logIn(server, me);

        String first = newTopic("Best opening bid?");
        String second = newTopic("Weekly tournament tips");

        ForumTabVM forum = new ForumTabVM();
        // No load call comes before this wait; the first value comes from the view model itself.
        AppHost.await(() -> forum.getForumData().getValue() != null);
        ChatTopic[] topics = forum.getForumData().getValue().getChatList();
        assertEquals(2, topics.length);
        // The topic created second sits at index 0: newest first.
        assertEquals(second, topics[0].getChatId());
        assertEquals(first, topics[1].getChatId());
        assertEquals("Best opening bid?", topics[1].getMessage());

        List<BaseModel> events = new ArrayList<>();
        // observeForever needs no lifecycle, so events are collected for the rest of the test;
        // updates that are null or carry no data are skipped.
        forum.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        forum.likeForum(first);
        // The first event marks the like as answered before the forum is reloaded.
        AppHost.await(() -> !events.isEmpty());
        // The current value is kept so the wait below can tell the reloaded one apart by
        // reference.
        ForumModel before = forum.getForumData().getValue();
        forum.loadForum(1);
        AppHost.await(() -> forum.getForumData().getValue() != before);
        // Index 1 is still the first topic, the one liked.
        ChatTopic liked = forum.getForumData().getValue().getChatList()[1];
        assertEquals(1, liked.getLikesCount());
        assertTrue(liked.isLiked());
    }

    /** Opens a new public chat (no chat id yet) and sends its first message, as the forum's new topic button does. */
    private static String newTopic(String text) {
        ChatVM chat = new ChatVM();
        // No conversation key or chat id is set; with the PublicChat type, the first send opens a
        // new topic.
        chat.setChatType(ChatType.PublicChat);
        chat.sendMessage(text);
        // The chat id is only known once the server answers the first message, so it is polled.
        AppHost.await(() -> chat.getChatId() != null);
        return chat.getChatId();
    }
}
