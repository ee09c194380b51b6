package org.pelrirel.balootmasters.settings.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.network.api.ApiResult;
import app.session2.UserSession;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginResponse;
import org.pelrirel.balootmasters.service.LoginService;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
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

        SettingsVM settings = new SettingsVM();
        AppHost.await(() -> settings.getModelLiveData().getValue() != null);
        assertEquals(Boolean.TRUE, settings.getModelLiveData().getValue().getNotifications().get("2"));
        assertEquals(Boolean.FALSE, settings.getModelLiveData().getValue().getPartners().get("1"));

        SettingsModel before = settings.getModelLiveData().getValue();
        settings.updateSettings(2, false);
        AppHost.await(() -> settings.getModelLiveData().getValue() != before);
        assertEquals(Boolean.FALSE, settings.getModelLiveData().getValue().getNotifications().get("2"));
        assertEquals(Boolean.TRUE, settings.getModelLiveData().getValue().getNotifications().get("1"));

        List<BaseModel> events = new ArrayList<>();
        settings.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        settings.deleteAccount();
        AppHost.await(() -> events.stream().anyMatch(DeleteAccountResponse.class::isInstance));
        assertFalse(server.state.users.containsKey(me));
    }
}
