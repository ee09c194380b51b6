/*
 * Checks that a public topic shared from the share dialog arrives in the global chat. A user
 * creates the topic through a ChatVM, and its share data is loaded from the server as an event.
 * That data is passed to the share dialog, and pressing the dialog's global-share button sends the
 * share through the topic's view model. The global chat view model must then hold one message that
 * carries the topic's chat id and title.
 */
package app.chat.share;

import static org.junit.Assert.assertEquals;

import android.view.View;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.chat.model.ChatVM;
import org.pelrirel.balootmasters.common.model.ChatMessage;
import org.pelrirel.balootmasters.common.model.ChatType;
import org.pelrirel.balootmasters.forum.model.OpenShareChatModel;
import org.pelrirel.balootmasters.forum.tabs.globalchat.model.GlobalChatVM;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing a forum topic to the global chat from the share dialog posts it there, linked to the topic. */
@RunWith(RobolectricTestRunner.class)
public class ShareChatTest {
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
    public void aTopicSharedToTheGlobalChatArrivesThere() {
        AppHost.logIn(server, server.state.newUser("Salem").get("uId").getAsString());
        // A second registered user; the share data below is expected to list exactly one user.
        server.state.newUser("Khalid");
        ChatVM topic = new ChatVM();
        topic.setChatType(ChatType.PublicChat);
        topic.sendMessage("Who wants a rematch?");
        // The chat id exists only after the server answers the first message, and every later step
        // needs it.
        AppHost.await(() -> topic.getChatId() != null);
        // Created before the share so that its message list is the one that receives the shared
        // post.
        GlobalChatVM global = new GlobalChatVM();
        global.getModelLiveData();

        List<BaseModel> events = new ArrayList<>();
        topic.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        // The answer comes through eventLiveData, so the observer is registered first; otherwise
        // the OpenShareChatModel would be missed.
        topic.loadShareData(topic.getChatId());
        AppHost.await(() -> events.stream().anyMatch(OpenShareChatModel.class::isInstance));
        OpenShareChatModel data = (OpenShareChatModel) events.stream().filter(OpenShareChatModel.class::isInstance).findFirst().get();
        assertEquals(1, data.getUsers().length);
        // As ChatView wires the dialog.
        ShareChatDialog dialog = ShareChatDialog.newInstance(topic.getChatId(), data);
        dialog.onButtonClickListener = (code, out) -> {
            // Only result code 75 triggers a share, with the user id the dialog hands back; any
            // other code is ignored.
            if (code == 75) topic.shareChat(topic.getChatId(), ((ShareChatDialog.ShareOutData) out).userId);
            return Unit.INSTANCE;
        };
        View globalShare = new View(RuntimeEnvironment.getApplication());
        globalShare.setId(R.id.global_share);
        dialog.onButtonClicked(globalShare);

        // Exactly one message is expected, since nothing else was posted to the global chat.
        AppHost.await(() -> global.getMessages().size() == 1);
        ChatMessage shared = global.getMessages().get(0);
        assertEquals(topic.getChatId(), shared.getChatId());
        assertEquals("Who wants a rematch?", shared.getChatTitle());
    }
}
