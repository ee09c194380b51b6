/*
 * Creates four clubs on the local server, signs in a fifth user and opens the clubs tab of the
 * leaderboards. The weekly ranking loads first, then the all-time tab is checked through the
 * adapter's page info and the view model's tab number. Tapping list position 1 must open the club
 * view for the last club created, which is checked by its clubId argument. Last, the club rankings
 * info screen must show reward values for places 1 and 10.
 */
package org.pelrirel.balootmasters.leaderboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.leaderboards.clubs.ClubRankingAdapter;
import app.leaderboards.clubs.ClubRankingsFragment;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.leaderboards.clubs.info.ClubRankingsInfoView;
import org.pelrirel.balootmasters.leaderboards.clubs.model.ClubRankingsVM;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** The club rankings tab: weekly and all-time, a club below the podium opens in the club view; the info screen's rewards. */
@RunWith(RobolectricTestRunner.class)
public class ClubRankingsTest {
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
    public void allTimeFollowsTheLoadedTabAndTheFourthClubOpensInTheClubView() {
        // Holds the id of the last club created: after i = 4 it is Club4's cId.
        int fourth = 0;
        for (int i = 1; i <= 4; i++) {
            fourth = ClubsTestHost.createClub(server, "Leader" + i, "Club" + i, 1).get("cId").getAsInt();
        }
        // Signs in as a user who leads none of the four clubs.
        ClubsTestHost.signIn(server, "Fan", 1, 0);
        MainGameActivity activity = ClubsTestHost.openApp();
        LeaderboardsView board = (LeaderboardsView) ClubsTestHost.open(activity, R.id.leaderboards_view);
        ClubsTestHost.tap(board.requireView().findViewById(R.id.clubs_tab));
        ClubRankingsFragment rankings = ClubsTestHost.child(board, ClubRankingsFragment.class);
        RecyclerView list = rankings.requireView().findViewById(R.id.recycler);
        ClubRankingAdapter adapter = (ClubRankingAdapter) list.getAdapter();
        // Waits for the weekly rewards as well as the model, so both parts of the first response
        // have arrived.
        assertTrue(AppHost.await(() -> adapter.rankingModel != null && adapter.rankingModel.weeklyRewards != null));
        // The podium holds clubs 1 to 3; the rows start with the fourth.
        assertEquals(1, adapter.clubs.length);

        ClubsTestHost.tap(rankings.requireView().findViewById(R.id.all_time_tab));
        // The all-time response is recognised by its page info; the view model then reports tab 2.
        assertTrue(AppHost.await(() -> adapter.rankingModel.pageInfo != null));
        assertEquals(2, ((ClubRankingsVM) rankings.getViewController()).getTab());

        // Scrolls and lets the screen lay out so a holder exists for position 1, which is expected
        // to be the fourth club.
        list.scrollToPosition(1);
        ClubsTestHost.shown(activity);
        ClubsTestHost.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() == R.id.club_view));
        // The club view's back stack entry carries the tapped club's id, which must equal Club4's
        // id.
        assertEquals(fourth, ClubsTestHost.nav(activity).getBackStackEntry(R.id.club_view).getArguments().getInt("clubId"));

        // The club rankings info screen shows the weekly rewards of places 1 to 10.
        ClubRankingsInfoView info = (ClubRankingsInfoView) ClubsTestHost.open(activity, R.id.club_rankings_info_view);
        // Waits for place 1's reward to read 1000, since the info screen fills in asynchronously.
        assertTrue(AppHost.await(() -> "1000".contentEquals(info.getBinding().reward1.getText())));
        assertEquals("100", info.getBinding().reward10.getText().toString());
    }
}
