package org.pelrirel.balootmasters.forum.tabs.privatechat.model;

import static org.junit.Assert.assertEquals;

import app.network.api.ApiResult;
import app.session2.UserSession;

import gameserver.GameServer;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.chat.model.ChatVM;
import org.pelrirel.balootmasters.common.model.ChatType;
import org.pelrirel.balootmasters.forum.model.ChatTopic;
import org.pelrirel.balootmasters.forum.model.ForumModel;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginResponse;
import org.pelrirel.balootmasters.service.LoginService;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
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
        server.state.devicePasswords.put("device-1", me);
        LoginResponse[] login = new LoginResponse[1];
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, LoginService.class,
                service -> service.login(new LoginRequest("device-1", null, "device-1", "en", null)),
                result -> {
                    login[0] = ((ApiResult.Success<LoginResponse>) result).response;
                    return Unit.INSTANCE;
                });
        AppHost.await(() -> login[0] != null);
        UserSession.INSTANCE.setCurrentUser(login[0].getUser());

        ChatVM chat = new ChatVM();
        chat.setConversationKey(friend);
        chat.setChatType(ChatType.PrivateChat);
        chat.sendMessage("Salam");
        AppHost.await(() -> chat.getChatId() != null);

        PrivateChatsVM chats = new PrivateChatsVM();
        AppHost.await(() -> chats.getForumData().getValue() != null);
        ChatTopic[] list = chats.getForumData().getValue().getChatList();
        assertEquals(1, list.length);
        assertEquals(chat.getChatId(), list[0].getChatId());
        assertEquals("Salam", list[0].getMessage());
        assertEquals("Nora", list[0].getUser().getUsername());

        ForumModel before = chats.getForumData().getValue();
        chats.deleteChat(chat.getChatId());
        AppHost.await(() -> chats.getForumData().getValue() != before);
        assertEquals(0, chats.getForumData().getValue().getChatList().length);
    }
}
