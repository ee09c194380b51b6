/*
 * Covers the trophies view model, the trophies tab and its adapter against a local game server.
 * The first test gives the logged-in user 1 win and the other player 12. It then loads the user's
 * own trophies, claims the completed one, and checks that a second claim leaves the currency
 * unchanged. Last it loads the other player's trophies as a comparison. The second test registers
 * a partner link in server state and reads which login ways loadPartners reports. The last two
 * tests navigate to the tab and bind the adapter's rows directly.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.profile.trophies.compare.TrophyAdapter;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import kotlin.Unit;

import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType;
import org.pelrirel.balootmasters.profile.model.PartnersModel;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.profile.tabs.trophies.ProfileTrophiesTabView;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/**
 * Own trophies: a completed one is claimed once; another player's trophies come as the comparison side; connecting an
 * account offers the ways not connected yet. The profile's trophies tab shows them with their icons; a row that showed
 * a claim and is reused for a hidden trophy offers none.
 */
@RunWith(RobolectricTestRunner.class)
public class TrophiesTest {
    /**
     * Started before and stopped after each test; each test builds its users directly in the
     * server's state.
     */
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
    public void aCompletedTrophyIsClaimedOnceAndAnotherPlayersAreCompared() {
        JsonObject me = server.state.newUser("Adel");
        // One win completes the first of the two trophies, and the second shows a progress of 1.
        me.addProperty("wins", 1);
        JsonObject other = server.state.newUser("Salma");
        other.addProperty("wins", 12);
        AppHost.logIn(server, me.get("uId").getAsString());

        ProfileTrophiesTabVM trophies = new ProfileTrophiesTabVM();
        // The last argument true loads the logged-in user's own trophies into getTrophiesData.
        trophies.loadTrophies(1, me.get("uId").getAsString(), true);
        AppHost.await(() -> trophies.getTrophiesData().getValue() != null);
        TrophyModel[] game = trophies.getTrophiesData().getValue().getTrophies();
        assertEquals(2, game.length);
        assertTrue(game[0].isCompleted());
        assertFalse(game[0].isClaimed());
        assertFalse(game[1].isCompleted());
        assertEquals(1, game[1].getCurrentProgress());

        TrophiesTabModel before = trophies.getTrophiesData().getValue();
        // Claiming answers with a new trophies model, so waiting for a different object than
        // before is the sign that the claim finished.
        trophies.claimReward(game[0].getId());
        AppHost.await(() -> trophies.getTrophiesData().getValue() != before);
        assertTrue(trophies.getTrophiesData().getValue().getTrophies()[0].isClaimed());
        // The reward is read from the currency entry of type "1" in the user's server state.
        assertEquals(70, diamonds(me));

        List<Object> refused = new ArrayList<>();
        // Collects only updates whose state is 1012, which is what a repeated claim is expected to
        // produce.
        trophies.eventLiveData.observeForever(update -> {
            if (update != null && update.state == 1012) refused.add(update);
        });
        trophies.claimReward(game[0].getId());
        AppHost.await(() -> !refused.isEmpty());
        // The balance stays at 70 after the second claim, so the reward was paid once.
        assertEquals(70, diamonds(me));

        // With false the other player's trophies arrive on getClaimResult, not getTrophiesData.
        // With 12 wins, both of the comparison side's trophies are completed.
        trophies.loadTrophies(1, other.get("uId").getAsString(), false);
        AppHost.await(() -> trophies.getClaimResult().getValue() != null);
        TrophyModel[] compared = trophies.getClaimResult().getValue().getTrophies();
        assertTrue(compared[0].isCompareCompleted());
        assertTrue(compared[1].isCompareCompleted());
    }

    @Test
    public void connectingAnAccountOffersTheWaysNotConnectedYet() {
        JsonObject me = server.state.newUser("Adel");
        // Links one partner account to the user in server state before login; the map checked
        // below reflects this link.
        server.state.partners.put("5:google-adel", me.get("uId").getAsString());
        AppHost.logIn(server, me.get("uId").getAsString());

        // What the connect-account trophy does before it opens the connect methods dialog.
        PartnersModel[] partners = new PartnersModel[1];
        new ProfileTrophiesTabVM().loadPartners(model -> {
            partners[0] = model;
            return Unit.INSTANCE;
        });
        assertTrue(AppHost.await(() -> partners[0] != null));
        // In the returned map, keyed by each login type's value as a string, Facebook is true and
        // Google, the linked one, is false.
        assertTrue(partners[0].getPartners().get(String.valueOf(LoginType.Facebook.getValue())));
        assertFalse(partners[0].getPartners().get(String.valueOf(LoginType.Google.getValue())));
    }

    @Test
    public void theProfileTrophiesTabShowsTheTrophies() {
        JsonObject me = ClubsTestHost.signIn(server, "Adel", 1, 0);
        MainGameActivity activity = ClubsTestHost.openApp();
        Bundle args = new Bundle();
        args.putString("userId", me.get("uId").getAsString());
        args.putInt("clubId", 0);
        // The arguments match what the profile screen reads: whose profile to show, a club id of 0
        // and the tab to open at.
        args.putInt("startTab", 2);
        ClubsTestHost.nav(activity).navigate(R.id.profile_view, args);
        ProfileTrophiesTabView tab = ClubsTestHost.child(ClubsTestHost.shown(activity), ProfileTrophiesTabView.class);
        // Passes once the tab's binding exists and its list has laid out a row for position 0.
        assertTrue(AppHost.await(() -> tab.getBinding() != null && tab.getBinding().recycler.findViewHolderForAdapterPosition(0) != null));
    }

    @Test
    public void aRowReusedForAHiddenTrophyOffersNoClaim() {
        JsonObject me = ClubsTestHost.signIn(server, "Adel", 1, 0);
        me.addProperty("wins", 1);
        MainGameActivity activity = ClubsTestHost.openApp();
        ProfileTrophiesTabVM trophies = new ProfileTrophiesTabVM();
        trophies.loadTrophies(1, me.get("uId").getAsString(), true);
        AppHost.await(() -> trophies.getTrophiesData().getValue() != null);
        TrophyModel[] game = trophies.getTrophiesData().getValue().getTrophies();
        // Hiding the second trophy sets up a row that previously showed a claim being rebound for
        // a hidden trophy.
        game[1].setHidden(true);

        TrophyAdapter adapter = new TrophyAdapter(trophy -> { });
        adapter.setTrophies(game);
        // One view holder is bound twice, as a recycled row would be, so the second bind must
        // reset the claim button the first one showed.
        TrophyAdapter.TrophyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.getBinding().claimBtn.getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.getBinding().claimBtn.getVisibility());
    }

    /**
     * Returns the value of the currency entry of type "1", or 0 when the user has none.
     */
    private static long diamonds(JsonObject user) {
        for (com.google.gson.JsonElement currency : user.getAsJsonArray("cur")) {
            if (currency.getAsJsonObject().get("type").getAsString().equals("1")) {
                return currency.getAsJsonObject().get("value").getAsLong();
            }
        }
        return 0;
    }
}
