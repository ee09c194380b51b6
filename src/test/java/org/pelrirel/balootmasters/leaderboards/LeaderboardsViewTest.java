/*
 * Seeds five players with scores 10 to 50, turns the "saf" config value off, and signs in "Me"
 * before opening the leaderboards. Three tests cover the score tab's rows below the podium, the
 * likes tab, and the league view once the static UserSession flags are on. The league test makes
 * Player2 and Me friends through befriend, sending one request from each side. stopServer resets
 * the static flags, so a later test starts with them off.
 */
package org.pelrirel.balootmasters.leaderboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.session2.UserSession;
import app.ui.ranking.RankingAdapter;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import league.ui.LeagueRankAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.leaderboards.league.LeaguesView;
import org.pelrirel.balootmasters.leaderboards.ranking.RankingView;
import org.pelrirel.balootmasters.leaderboards.ranking.model.RankingModel;
import org.pelrirel.balootmasters.search.common.model.AddFriendRequest;
import org.pelrirel.balootmasters.search.common.service.SearchService;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** The leaderboards: the tabs the server's flags allow, the player rankings below the podium and the league ranking. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardsViewTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        Config.serverUrl = server.baseUrl();
        // The config's league flags off; the league test turns them on as the splash applies them.
        server.state.config.addProperty("saf", false);
        // Player1 gets score 10, Player2 20, and so on up to Player5 with 50.
        for (int i = 1; i <= 5; i++) {
            server.state.newUser("Player" + i).addProperty("score", i * 10);
        }
    }

    @After
    public void stopServer() {
        server.stop();
        // These flags are static and set by the league test, so they are cleared after each test.
        UserSession.showAfeatures = false;
        UserSession.showLeagueRanking = false;
    }

    @Test
    public void withoutTheLeagueFlagsRankingsComeFirstAndListTheRanksBelowThePodium() {
        ClubsTestHost.signIn(server, "Me", 1, 0);
        MainGameActivity activity = ClubsTestHost.openApp();
        LeaderboardsView board = (LeaderboardsView) ClubsTestHost.open(activity, R.id.leaderboards_view);
        // Without the flags the leagues tab is hidden.
        assertEquals(View.GONE, board.requireView().findViewById(R.id.leagues_tab).getVisibility());
        RankingView ranking = ClubsTestHost.child(board, RankingView.class);
        assertEquals(View.GONE, ranking.getBinding().firstButton.getVisibility());

        RankingAdapter adapter = (RankingAdapter) ranking.getBinding().recycler.getAdapter();
        // The first tab's answer comes in before another tab is asked for.
        AppHost.await(() -> adapter.ranking != null);
        // Switches to the score tab only after the first tab's response has arrived.
        ClubsTestHost.tap(ranking.getBinding().thirdButton);
        assertTrue(AppHost.await(() -> adapter.ranking instanceof RankingModel.ScoreTab));
        // Six users: three on the podium, ranks 4 to 6 in rows below the header.
        assertEquals(4, adapter.getItemCount());
        assertEquals(4, adapter.users.get(0).getRank());
        assertEquals(6, adapter.users.get(2).getRank());
    }

    @Test
    public void theLikesTabShowsEachPlayersLikes() {
        // Likes are score / 10, so Player1 has 1 and Player5 has 5; Me signs in afterwards and
        // gets no likes property here.
        server.state.users.values().forEach(user -> user.addProperty("likes", user.get("score").getAsLong() / 10));
        ClubsTestHost.signIn(server, "Me", 1, 0);
        MainGameActivity activity = ClubsTestHost.openApp();
        LeaderboardsView board = (LeaderboardsView) ClubsTestHost.open(activity, R.id.leaderboards_view);
        RankingView ranking = ClubsTestHost.child(board, RankingView.class);
        RankingAdapter adapter = (RankingAdapter) ranking.getBinding().recycler.getAdapter();
        AppHost.await(() -> adapter.ranking != null);
        ClubsTestHost.tap(ranking.getBinding().secondButton);
        assertTrue(AppHost.await(() -> adapter.ranking instanceof RankingModel.LikesTab && adapter.users != null));
        // Player2 (score 20) is fourth by its 2 likes, the value its row shows.
        assertEquals("Player2", adapter.users.get(0).getUsername());
        // On the likes tab the row's score is the likes value, 2 for Player2.
        assertEquals(2, adapter.users.get(0).getScore());
    }

    @Test
    public void withTheLeagueFlagsLeaguesComeFirstWithTheCurrentLeagueThenFriendsThenAllLeagues() {
        // Puts every seeded player in league 3; Me is created afterwards and set to 3 separately.
        server.state.users.values().forEach(user -> user.addProperty("lT", 3));
        JsonObject me = ClubsTestHost.signIn(server, "Me", 1, 0);
        me.addProperty("lT", 3);
        // Player2 asks Me to be friends, Me accepts.
        JsonObject friend = server.state.users.values().stream().filter(u -> u.get("unm").getAsString().equals("Player2")).findFirst().get();
        // befriend acts as the last signed-in user, so switching sign-in between the two calls
        // sends one request from each side.
        ClubsTestHost.signIn(server, friend);
        befriend(me.get("uId").getAsString());
        ClubsTestHost.signIn(server, me);
        befriend(friend.get("uId").getAsString());
        MainGameActivity activity = ClubsTestHost.openApp();
        // The flags of the config (showAfeatures, showLeagueRanking), as the splash applies them.
        UserSession.showAfeatures = true;
        UserSession.showLeagueRanking = true;
        LeaderboardsView board = (LeaderboardsView) ClubsTestHost.open(activity, R.id.leaderboards_view);
        assertEquals(View.VISIBLE, board.requireView().findViewById(R.id.leagues_tab).getVisibility());
        LeaguesView leagues = ClubsTestHost.child(board, LeaguesView.class);
        // Six players in league 3: Player5 (score 50) first at rank 1, and Me (score 0) last at
        // rank 6.
        assertTrue(AppHost.await(() -> leagues.adapter.items != null && leagues.adapter.items.size() == 6));
        LeagueRankAdapter.LeagueRankItem.UserItem first = (LeagueRankAdapter.LeagueRankItem.UserItem) leagues.adapter.items.get(0);
        assertEquals("Player5", first.user.getUsername());
        assertEquals(1, first.user.getRank());
        assertEquals(6, leagues.adapter.leagueModel.getUser().getRank());

        ClubsTestHost.tap(leagues.requireView().findViewById(R.id.friends_tab));
        // The friends tab: Player2 (score 20) above Me (score 0).
        assertTrue(AppHost.await(() -> leagues.adapter.items.size() == 2));
        assertEquals("Player2", ((LeagueRankAdapter.LeagueRankItem.UserItem) leagues.adapter.items.get(0)).user.getUsername());
        // Among the two friends, Me is rank 2 under Player2.
        assertEquals(2, leagues.adapter.leagueModel.getUser().getRank());

        ClubsTestHost.tap(leagues.requireView().findViewById(R.id.all_tab));
        // A header for each of the five leagues, and the top three of league 3 under its header.
        assertTrue(AppHost.await(() -> leagues.adapter.items.size() == 8));
        assertNotNull(leagues.adapter.items.get(0));
        // Position 2 must be league 3's header.
        assertTrue(leagues.adapter.items.get(2) instanceof LeagueRankAdapter.LeagueRankItem.LeagueItem);
        assertEquals(3, ((LeagueRankAdapter.LeagueRankItem.LeagueItem) leagues.adapter.items.get(2)).leagueType);
    }

    private static void befriend(String userId) {
        // The completion lambda writes into an array because a captured local must be effectively
        // final; the result itself is not checked.
        Object[] answer = new Object[1];
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, SearchService.class,
                service -> service.addFriend(new AddFriendRequest(userId, null)), result -> {
                    answer[0] = result;
                    // Kotlin's function type needs Unit returned from the completion callback.
                    return Unit.INSTANCE;
                });
        // Blocks until the call completes, so the next sign-in happens only after this request is
        // handled.
        AppHost.await(() -> answer[0] != null);
    }
}
