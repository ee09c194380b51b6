/*
 * Tests of the blitz tournament screen and of its bracket row binding. The first test signs a
 * player in on a local server, opens the blitz view for bots and waits until the server sees its
 * subscription to the tournament's private channel. It then pushes search and lobby updates on
 * that channel, checks the player count and the winner dialog, and confirms leaving to check the
 * chip deduction and the navigation away. The second test needs no server: it binds a
 * BlitzRoundsAdapter row twice, first with both teams and then with one missing, and records which
 * user ids the profile callback receives.
 */
package org.pelrirel.balootmasters.tournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.blitz.ui.BlitzRoundsAdapter;
import app.tournament.TournamentWinnerFragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.tournament.blitz.BlitzView;
import org.pelrirel.balootmasters.tournament.blitz.model.BlitzViewModel;
import org.pelrirel.balootmasters.tournament.blitz.model.TournamentGame;
import org.pelrirel.balootmasters.tournament.blitz.model.TournamentGamePlayers;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A bots blitz tournament: it opens waiting, follows the live updates of its channel, leaving costs the penalty, a
 * winner gets the winner dialog; a bracket row reused for a game without its two teams opens no player's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class BlitzViewTest {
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
    public void theBracketFollowsItsChannelAWinnerGetsTheWinnerDialogAndLeavingCostsThePenalty() {
        JsonObject user = ClubsTestHost.signIn(server, "Player", 5, 0);
        // The tournament id and channel name are built the same way the server names them for this
        // user, so the pushes below reach the screen's subscription.
        String tournament = "t" + user.get("uId").getAsString();
        String channel = "private-tournament-" + tournament;
        MainGameActivity activity = ClubsTestHost.openApp();
        Bundle args = new Bundle();
        args.putSerializable("roomType", RoomType.ROOM_BOTS);
        ClubsTestHost.nav(activity).navigate(R.id.blitz_view, args);
        BlitzView blitz = (BlitzView) ClubsTestHost.shown(activity);
        BlitzViewModel vm = (BlitzViewModel) blitz.getViewController();
        // Waiting for the subscription as well as the model keeps the pushes below from going out
        // before the screen listens.
        assertTrue(AppHost.await(() -> vm.getModel() != null && server.subscribed(channel)));
        assertEquals(1, vm.getModel().playersCount);

        JsonObject waiting = new JsonObject();
        waiting.addProperty("tId", tournament);
        waiting.addProperty("playersCount", 5);
        waiting.addProperty("maxCount", 8);
        // A t-searchUpdate with playersCount 5 should replace the initial count of 1.
        server.push(channel, "t-searchUpdate", waiting);
        assertTrue(AppHost.await(() -> vm.getModel().playersCount == 5));

        JsonObject lobby = new JsonObject();
        lobby.addProperty("tId", tournament);
        JsonArray winners = new JsonArray();
        winners.add(user.get("uId").getAsString());
        // Listing this user among the winners is what makes the lobby update show the winner
        // dialog.
        lobby.add("winners", winners);
        lobby.addProperty("reward", 1000);
        lobby.addProperty("reward2", 500);
        lobby.addProperty("leavePenalty", 50);
        server.push(channel, "t-lobbyUpdate", lobby);
        assertTrue(AppHost.await(() -> blitz.getChildFragmentManager().findFragmentByTag("TournamentWinnerDialog") != null));
        TournamentWinnerFragment winner = (TournamentWinnerFragment) blitz.getChildFragmentManager().findFragmentByTag("TournamentWinnerDialog");
        // The dialog is given half the first prize.
        assertEquals(500, winner.diamondCount);
        winner.dismiss();
        ClubsTestHost.shown(activity);

        // The header close button asks for confirmation; the dialog's first button confirms
        // leaving.
        ClubsTestHost.tap(blitz.requireView().findViewById(R.id.header_close));
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(blitz) != null));
        ClubsTestHost.tap(ClubsTestHost.dialog(blitz).requireView().findViewById(R.id.first_button));
        // 4950 is 50 below 5000, matching the leavePenalty of 50 sent in the lobby update; the
        // user JSON is the server's own, so it shows the server's deduction.
        assertTrue(AppHost.await(() -> user.get("chp").getAsLong() == 4950));
        // Confirming leaves the blitz destination.
        assertTrue(AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() != R.id.blitz_view));
    }

    @Test
    public void aRowReusedForAGameWithoutBothTeamsOpensNoProfile() {
        // A bare activity only supplies a context for inflating the row; no server is involved.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> opened = new ArrayList<>();
        // The profile callback records the user id it is given and ignores the club id.
        BlitzRoundsAdapter adapter = new BlitzRoundsAdapter(RoomType.ROOM_BOTS, (userId, clubId) -> opened.add(userId));
        BlitzRoundsAdapter.RoundViewHolder row = (BlitzRoundsAdapter.RoundViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 2);
        Gson gson = new Gson();
        User[] team1 = gson.fromJson("[{uId:'a',unm:'A',cur:[]},{uId:'b',unm:'B',cur:[]}]", User[].class);
        User[] team2 = gson.fromJson("[{uId:'c',unm:'C',cur:[]},{uId:'d',unm:'D',cur:[]}]", User[].class);
        // With both teams present, clicking player1 opens "a", the first player of team1.
        adapter.bindRow(row.binding.row1, new TournamentGame(null, new TournamentGamePlayers(team1, team2), null));
        row.binding.row1.player1.performClick();
        // remove(0) empties the list, so the next assertion sees only clicks made after the
        // rebind.
        assertEquals("a", opened.remove(0));

        // The same row is rebound with team2 null; a click on player1 must now open nothing, not
        // the "a" from the earlier binding.
        adapter.bindRow(row.binding.row1, new TournamentGame(null, new TournamentGamePlayers(team1, null), null));
        row.binding.row1.player1.performClick();
        assertTrue(opened.isEmpty());
    }
}
