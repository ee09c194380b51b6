/*
 * Robolectric test of the weekly tournament flow against a local game server. A player is signed
 * in with a small diamond balance, the tournament list is opened and the second league's row is
 * bound by hand and tapped to reach its info screen. Registering is tried with too few diamonds,
 * then again after the server-side balance is raised and the screen refreshed. The test then opens
 * the league's lobby, checks the rankings, and taps Play to reach the game view. The diamond JSON
 * object is the server's own, so writing it changes what the server charges against and reading it
 * shows what was charged.
 */
package org.pelrirel.balootmasters.tournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tournament.listing.navigation.TournamentListAdapter;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.tournament.info.TournamentInfoView;
import org.pelrirel.balootmasters.tournament.info.model.TournamentInfoViewModel;
import org.pelrirel.balootmasters.tournament.weekly.listing.TournamentsView;
import org.pelrirel.balootmasters.tournament.weekly.lobby.LobbyView;
import org.pelrirel.balootmasters.tournament.weekly.lobby.model.LobbyViewModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** Weekly tournaments: an incoming league opens its info, registers once the balance covers the bet, lists the user in its lobby, and Play there opens the table. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyTournamentTest {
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
    public void anIncomingLeagueOpensItsInfoRegistersWhenTheBalanceAllowsAndListsTheUserInItsLobby() {
        JsonObject user = ClubsTestHost.signIn(server, "Player", 5, 50);
        JsonObject diamonds = user.getAsJsonArray("cur").get(0).getAsJsonObject();
        MainGameActivity activity = ClubsTestHost.openApp();
        TournamentsView list = (TournamentsView) ClubsTestHost.open(activity, R.id.tournaments_view);
        RecyclerView rows = list.requireView().findViewById(R.id.recycler);
        // The list is expected to hold three tournaments once loaded.
        assertTrue(AppHost.await(() -> rows.getAdapter().getItemCount() == 3));
        // The shown row, an incoming league, counts down after its label once the window shows (as a device's does).
        rows.getRootView().dispatchWindowVisibilityChanged(View.VISIBLE);
        String countdown = ((TournamentListAdapter.TournamentViewHolder) rows.findViewHolderForAdapterPosition(0)).getItemBinding().button.getText().toString();
        // The button text must be a label, a space and digits; the text itself is the failure
        // message.
        assertTrue(countdown, countdown.matches(".+ \\d+"));
        // The second league's row as the list binds it (the list shows one row at a time here).
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        // Position 1 is created and bound by hand because only one row is laid out in this test.
        RecyclerView.ViewHolder gold = adapter.createViewHolder(rows, adapter.getItemViewType(1));
        adapter.bindViewHolder(gold, 1);
        ClubsTestHost.tap(gold.itemView);

        assertTrue(AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() == R.id.tournament_info_view));
        TournamentInfoView info = (TournamentInfoView) ClubsTestHost.shown(activity);
        TournamentInfoViewModel vm = (TournamentInfoViewModel) info.getViewController();
        // The tapped row is league 2, the Gold league.
        assertEquals(2, vm.getLeagueId());
        AppHost.await(() -> vm.currentModel() != null && vm.currentModel().getInfo() != null);
        // The Gold league's bet is 100 diamonds: with 50 the user is not registered.
        ClubsTestHost.tap(info.getBinding().playButton);
        // A refusal dialog appears, the balance stays at 50 and the user is not in the league.
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(info) != null));
        assertEquals(50, diamonds.get("value").getAsLong());
        assertFalse(vm.currentModel().getInfo().getLeague().isInLeague());

        // Raised to 150 on the server, then the info screen is refreshed and awaited until it
        // shows 150, so the next tap sees the new balance.
        diamonds.addProperty("value", 150);
        info.onRefresh();
        AppHost.await(() -> vm.currentModel().getInfo().getCurrencies()[0].getValue() == 150);
        // The earlier refusal dialog is dismissed before tapping Play again.
        ClubsTestHost.dialog(info).dismiss();
        ClubsTestHost.tap(info.getBinding().playButton);
        assertTrue(AppHost.await(() -> vm.currentModel().getInfo().getLeague().isInLeague()));
        // 150 minus the bet of 100 leaves 50.
        assertEquals(50, diamonds.get("value").getAsLong());

        Bundle args = new Bundle();
        args.putInt("leagueId", 2);
        args.putBoolean("canSpectate", false);
        // Opens the lobby of league 2 with spectating turned off.
        ClubsTestHost.nav(activity).navigate(R.id.tournament_lobby_view, args);
        LobbyView lobby = (LobbyView) ClubsTestHost.shown(activity);
        LobbyViewModel lobbyVm = (LobbyViewModel) lobby.getViewController();
        assertTrue(AppHost.await(() -> lobbyVm.getModel() != null && lobbyVm.getModel().getLobby() != null));
        User[] rankings = lobbyVm.getModel().getLobby().getLeague().getRankings();
        // The registered user is the only entry in the league's rankings.
        assertEquals(1, rankings.length);
        assertEquals("Player", rankings[0].getUsername());

        // A registered player plays: the search seats the player at a table, which opens from the lobby at once.
        ClubsTestHost.tap(lobby.requireView().findViewById(R.id.play_button));
        // Tapping Play should take the navigation straight to the game view.
        assertTrue(AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() == R.id.game_view));
    }
}
