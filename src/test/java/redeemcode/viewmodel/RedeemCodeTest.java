/*
 * Checks RedeemCodeViewModel against a local GameServer. Before each test the server is started
 * and Config.serverUrl is pointed at it. The test then logs in a new user, redeems codes, and
 * waits on LiveData for either a model or a SystemMessage.
 */
package redeemcode.viewmodel;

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
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeModel;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeReward;
import org.pelrirel.balootmasters.service.comunication.SystemMessage;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** A promo code gives its rewards once; an unknown code and a second use come back as the server's message. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCodeTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        // Set before any view model is made, so that its requests reach this test's server.
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCodeGivesItsRewardsOnceAndAnUnknownCodeIsRefused() {
        String me = server.state.newUser("Maha").get("uId").getAsString();
        AppHost.logIn(server, me);

        RedeemCodeViewModel redeem = new RedeemCodeViewModel();
        List<String> messages = new ArrayList<>();
        // observeForever needs no lifecycle owner. Only SystemMessage events are kept, in arrival
        // order, so messages.get(1) is the second refusal.
        redeem.eventLiveData.observeForever(update -> {
            if (update != null && update.data instanceof SystemMessage) messages.add(((SystemMessage) update.data).getText());
        });

        redeem.redeemCode("NOSUCHCODE");
        AppHost.await(() -> !messages.isEmpty());
        assertEquals(List.of("promo_code_invalid"), messages);
        // A refused code leaves the model LiveData unset.
        assertTrue(redeem.getModelLiveData().getValue() == null);

        redeem.redeemCode("welcome");
        AppHost.await(() -> redeem.getModelLiveData().getValue() != null);
        RedeemCodeModel model = redeem.getModelLiveData().getValue();
        assertEquals(List.of(new RedeemCodeReward(1, 500), new RedeemCodeReward(5, 10)), model.getRewards());

        // This code differs from "welcome" only in case, yet the expected answer is
        // promo_code_used, so codes must match whatever their case.
        redeem.redeemCode("WELCOME");
        AppHost.await(() -> messages.size() == 2);
        assertEquals("promo_code_used", messages.get(1));
        // An identity check: the refusal must not replace the model the first redemption set.
        assertTrue(redeem.getModelLiveData().getValue() == model);
    }
}
