/*
 * Drives the recent-games screen against the in-process game server, which opens either by direct
 * navigation or from the own profile's button. The first test seeds one finished game into the
 * user's history JSON before opening home, waits until both the adapter and the RecyclerView hold
 * one row, and reads the team scores from that bound row. The second test starts with no history
 * and expects the empty text. Both find the current screen through the navigation host's primary
 * fragment.
 */
package org.pelrirel.balootmasters.recentgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.profile.general.ProfileGeneralTabView;
import app.recentgames.ui.RecentGamesAdapter;
import app.ui.binding.RecentGamesItemBinding;

import com.google.gson.JsonArray;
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
import org.pelrirel.balootmasters.home.HomeView;
import org.pelrirel.balootmasters.home.HomeViewTest;
import org.robolectric.RobolectricTestRunner;

/** Recent games: the history the server keeps for the user (/user/loadGameHistory), one row per game; from the own profile. */
@RunWith(RobolectricTestRunner.class)
public class RecentGamesViewTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePlayedGamesShowWithTheirScores() {
        JsonObject user = server.state.newUser("Player");
        // Builds one history entry: result holds the team points t1=152 and t2=80, players holds
        // two users per team, and the entry also carries end time, game type, bet and reward.
        JsonObject game = new JsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("t1", 152);
        result.addProperty("t2", 80);
        game.add("result", result);
        JsonObject players = new JsonObject();
        // The user plays on team t1 with a partner, so the row's points12 is expected to show 152
        // and points34 to show 80.
        players.add("t1", team(user, server.state.newUser("Partner")));
        players.add("t2", team(server.state.newUser("Rival1"), server.state.newUser("Rival2")));
        game.add("players", players);
        game.addProperty("gameEndTime", 1_700_000_000L);
        game.addProperty("gameType", "2");
        game.addProperty("bet", 100);
        game.addProperty("reward", 190);
        JsonArray history = new JsonArray();
        history.add(game);
        // The history is set on the server's user before openHome, so it is already there when the
        // screen loads it.
        user.add("history", history);
        MainGameActivity main = HomeViewTest.openHome(server, user);

        main.getNavigationHostFragment().getNavController().navigate(R.id.action_recent_games);
        // The adapter count can reach 1 before layout adds the child view, so both are awaited;
        // findViewHolderForAdapterPosition below needs the laid-out row.
        AppHost.await(() -> screen(main) instanceof RecentGamesView && ((RecentGamesView) screen(main)).adapter.getItemCount() == 1
                && ((RecentGamesView) screen(main)).binding.recyclerView.getChildCount() == 1);

        RecentGamesView recent = (RecentGamesView) screen(main);
        RecentGamesItemBinding row = ((RecentGamesAdapter.GameViewHolder) recent.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("152", row.points12.getText().toString());
        assertEquals("80", row.points34.getText().toString());
        // With one game in the list the empty text is hidden.
        assertEquals(View.GONE, recent.binding.emptyText.getVisibility());
    }

    /** On the own profile, the history button opens the recent games, loaded from the server. */
    @Test
    public void theOwnProfilesHistoryButtonOpensTheRecentGames() {
        MainGameActivity main = HomeViewTest.openHome(server, server.state.newUser("Player"));
        // Tapping the avatar on home opens the own profile.
        ClubsTestHost.tap(((HomeView) ClubsTestHost.shown(main)).getBinding().avatar);
        assertTrue(AppHost.await(() -> ClubsTestHost.nav(main).getCurrentDestination().getId() == R.id.profile_view));
        ProfileGeneralTabView general = ClubsTestHost.child(ClubsTestHost.shown(main), ProfileGeneralTabView.class);
        // The tab's binding and its model arrive after the destination change, so both are awaited
        // before the button is read.
        AppHost.await(() -> general.getBinding() != null && general.getViewController().getModel() != null);
        assertEquals(View.VISIBLE, general.getBinding().shareButton.getVisibility());

        ClubsTestHost.tap(general.getBinding().shareButton);
        assertTrue(AppHost.await(() -> screen(main) instanceof RecentGamesView));
        RecentGamesView games = (RecentGamesView) screen(main);
        assertTrue(AppHost.await(() -> games.getViewController().getModel() != null));
        // No history was seeded, so once the model has loaded the empty text shows.
        assertEquals(View.VISIBLE, games.binding.emptyText.getVisibility());
    }

    /**
     * Each user is added as a deepCopy; the user is also on team t1, and adding the same object
     * would make the user's history contain the user itself, a cyclic JSON tree.
     */
    private static JsonArray team(JsonObject first, JsonObject second) {
        JsonArray team = new JsonArray();
        team.add(first.deepCopy());
        team.add(second.deepCopy());
        return team;
    }

    /**
     * Polled by the awaits until it returns a fragment of the expected type.
     */
    private static Fragment screen(MainGameActivity main) {
        return main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
