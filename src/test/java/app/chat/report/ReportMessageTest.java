/*
 * Drives a chat report through a GameServer. One user posts to the global chat. A second user logs
 * in on the same view model, and the report dialog's button path is run by hand so that the view
 * model sends the report. The test then waits for a ReportModel among the recorded events, and
 * checks that the server's sender object lists the reporter.
 */
package app.chat.report;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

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
import org.pelrirel.balootmasters.forum.model.ReportModel;
import org.pelrirel.balootmasters.forum.tabs.globalchat.model.GlobalChatVM;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reporting another player's global message from the report dialog reaches the server against its sender. */
@RunWith(RobolectricTestRunner.class)
public class ReportMessageTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server is started for every test, and the URL is set before any view model makes
        // a request.
        server = AppHost.install();
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theReportButtonReportsTheSender() {
        JsonObject sender = server.state.newUser("Fahad");
        JsonObject reporter = server.state.newUser("Nasser");
        AppHost.logIn(server, sender.get("uId").getAsString());
        GlobalChatVM chat = new GlobalChatVM();
        chat.getModelLiveData();
        chat.sendMessage("Rude words");
        // Sending completes on another thread, so this waits until the message is in the list;
        // index 0 below relies on it being the only one.
        AppHost.await(() -> chat.getMessages().size() == 1);

        // The session user changes after the message exists, so the reporter differs from the
        // sender while the same view model and its message list are kept.
        AppHost.logIn(server, reporter.get("uId").getAsString());
        List<BaseModel> events = new ArrayList<>();
        // Recording starts here, so only answers to the report are collected; null updates and
        // updates without data are dropped.
        chat.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        // As GlobalChatTabView wires the dialog for another player's message.
        ReportMessageDialog dialog = ReportMessageDialog.newInstance(chat.getMessages().get(0), false, "0");
        // Only a result that is not a delete leads to reportMessage, using the key and sender id
        // the dialog hands back.
        dialog.onButtonClickListener = (id, out) -> {
            ReportMessageDialog.ReportOutData data = (ReportMessageDialog.ReportOutData) out;
            if (!data.isDeleteMessage) chat.reportMessage(data.messageKey, data.messageSenderId);
            return Unit.INSTANCE;
        };
        // onButtonClicked is given a bare view carrying the report button's id rather than a real
        // tap.
        View reportButton = new View(RuntimeEnvironment.getApplication());
        reportButton.setId(R.id.report_btn);
        dialog.onButtonClicked(reportButton);

        AppHost.await(() -> events.stream().anyMatch(ReportModel.class::isInstance));
        // The first ReportModel must report success, and the server's stored sender must list the
        // reporter's uId under reportedBy.
        assertTrue(events.stream().filter(ReportModel.class::isInstance).findFirst().get().hasSuccess());
        assertTrue(sender.getAsJsonArray("reportedBy").contains(reporter.get("uId")));
    }
}
