/*
 * Drives the profile general tab's view model and view against a local game server, checking what
 * each dialog result changes on the server. The view model's event stream feeds a shared list, and
 * await takes the first event of a wanted type from it, then empties it. The steps run in a fixed
 * order. A donation with none available first leads to a purchase. A store-history entry then
 * makes one available, and the donation moves currency to the other player. Then come a gift and a
 * token exchange, each checked against the balances held in the server's state.
 */
package org.pelrirel.balootmasters.profile.tabs.general;

import static org.junit.Assert.assertEquals;

import app.dialog.ExchangeRubiesDialog;
import app.profile.general.ProfileGeneralTabView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import gameserver.GameServer;

import gifts.GiftsDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel;
import org.pelrirel.balootmasters.profile.model.BuyDonation;
import org.pelrirel.balootmasters.profile.model.DonationCompleted;
import org.pelrirel.balootmasters.profile.model.DonationsModel;
import org.pelrirel.balootmasters.profile.tabs.general.model.ProfileGeneralTabVM;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.store.model.ExchangeRubiesResponse;
import org.pelrirel.balootmasters.store.model.ProductType;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** The general tab's dialog results: a donation (bought first when none is left), a gift and a token exchange. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDonationTest {
    /**
     * Set up fresh for each test by startServer and stopped by stopServer; Config.serverUrl points
     * the app's requests at it.
     */
    private GameServer server;
    /**
     * Collects every non-null payload the view model emits, in arrival order; await empties it
     * after each match.
     */
    private final List<BaseModel> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Scans the user's "cur" array for the entry whose "type" equals the given string. It returns
     * 0 when no entry matches, so a missing currency reads the same as an empty one.
     */
    private static long balance(JsonObject user, String type) {
        for (JsonElement currency : user.getAsJsonArray("cur")) {
            if (currency.getAsJsonObject().get("type").getAsString().equals(type)) return currency.getAsJsonObject().get("value").getAsLong();
        }
        return 0;
    }

    /**
     * Blocks until some collected event is of the wanted type, then returns the first such event.
     * Clearing the whole list drops any other events received so far, so the next await sees only
     * events from actions taken after this one.
     */
    private <T extends BaseModel> T await(Class<T> type) {
        AppHost.await(() -> events.stream().anyMatch(type::isInstance));
        T found = events.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow(AssertionError::new);
        events.clear();
        return found;
    }

    @Test
    public void aDonationAGiftAndAnExchangeFromTheProfile() {
        JsonObject me = ClubsTestHost.signIn(server, "Yara", 1, 20);
        // Sets the value of the signed-in user's third currency entry to 100 directly in the
        // server's state, before any screen reads it.
        me.getAsJsonArray("cur").get(2).getAsJsonObject().addProperty("value", 100);
        JsonObject other = server.state.newUser("Adel");
        ProfileGeneralTabVM vm = new ProfileGeneralTabVM();
        vm.setProfileId(other.get("uId").getAsString());
        ProfileGeneralTabView view = new ProfileGeneralTabView();
        view.setViewController(vm);
        // Registered before the first action so that no event from exchangeDonation is missed;
        // updates without data are skipped.
        vm.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });

        vm.exchangeDonation(ProductType.ChipsDonate);
        DonationsModel none = await(DonationsModel.class);
        // With zero available, invoking the donation action leads to a purchase request instead of
        // a donation, and the purchase's SKU is checked next.
        assertEquals(0, none.getDonations()[0].getAvailableCount());
        new DonationAction(view, ProductType.ChipsDonate).invoke(0, none.getDonations()[0]);
        assertEquals("diamonds_gift_100", await(BuyDonation.class).getSku());

        // The donation bought, as /payment/buy records it.
        JsonObject bought = new JsonObject();
        bought.addProperty("type", "11");
        // Adding the entry to the user's store history in server state is what makes the next
        // exchangeDonation report a donation as available.
        me.getAsJsonObject("store").getAsJsonArray("history").add(bought);
        vm.exchangeDonation(ProductType.ChipsDonate);
        DonationsModel one = await(DonationsModel.class);
        new DonationAction(view, ProductType.ChipsDonate).invoke(0, one.getDonations()[0]);
        await(DonationCompleted.class);
        // The donation lands on the profile being viewed, not on the signed-in user.
        assertEquals(120, balance(other, "1"));

        // The gift result's first argument is 5; the effect is read from the sender's "chp" field
        // once GiftsModel arrives.
        new GiftsResultAction(view).invoke(0, new GiftsDialog.GiftResult(5, false, false));
        await(GiftsModel.class);
        assertEquals(4950, me.get("chp").getAsLong());

        // After the exchange, the currency of type "7" is used up and the one of type "1" holds
        // 30, and the view model records 10 as the exchanged amount.
        new ExchangeTokensAction(view).invoke(0, new ExchangeRubiesDialog.OutData(100, 10, 7));
        await(ExchangeRubiesResponse.class);
        assertEquals(30, balance(me, "1"));
        assertEquals(0, balance(me, "7"));
        assertEquals(10, vm.getExchangedAmount());
    }
}
