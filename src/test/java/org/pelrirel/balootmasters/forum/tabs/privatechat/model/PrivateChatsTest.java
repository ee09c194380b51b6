/*
 * Starts a private chat from one user to another through ChatVM, then lists and deletes it through
 * PrivateChatsVM. Both users are created on the server, but only the sender logs in. The chat id
 * returned by the first send links the two view models.
 */
package org.pelrirel.balootmasters.forum.tabs.privatechat.model;

import static org.junit.Assert.assertEquals;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.chat.model.ChatVM;
import org.pelrirel.balootmasters.common.model.ChatType;
import org.pelrirel.balootmasters.forum.model.ChatTopic;
import org.pelrirel.balootmasters.forum.model.ForumModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** A first private message starts a chat, which the private chats list shows and can delete. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatsTest {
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
    public void aFirstMessageStartsAChatTheListShowsAndDeletes() {
        String me = server.state.newUser("Sami").get("uId").getAsString();
        String friend = server.state.newUser("Nora").get("uId").getAsString();
        AppHost.logIn(server, me);

        ChatVM chat = new ChatVM();
        // The friend's user id serves as the conversation key; with the PrivateChat type, the
        // first send creates a chat with that user.
        chat.setConversationKey(friend);
        chat.setChatType(ChatType.PrivateChat);
        chat.sendMessage("Salam");
        // The chat id is set only once the server answers the send.
        AppHost.await(() -> chat.getChatId() != null);

        // Created after the chat exists, so its first load includes it.
        PrivateChatsVM chats = new PrivateChatsVM();
        AppHost.await(() -> chats.getForumData().getValue() != null);
        ChatTopic[] list = chats.getForumData().getValue().getChatList();
        assertEquals(1, list.length);
        assertEquals(chat.getChatId(), list[0].getChatId());
        assertEquals("Salam", list[0].getMessage());
        // The entry names the other participant, Nora, not the logged-in sender.
        assertEquals("Nora", list[0].getUser().getUsername());

        // Kept so the wait below can tell, by reference, the value delivered after the delete.
        ForumModel before = chats.getForumData().getValue();
        chats.deleteChat(chat.getChatId());
        AppHost.await(() -> chats.getForumData().getValue() != before);
        // An empty array is expected once the chat is deleted.
        assertEquals(0, chats.getForumData().getValue().getChatList().length);
    }
}
