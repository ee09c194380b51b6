/*
 * Tests joining from the club list against a GameServer installed per test. Two leaders create
 * clubs through ClubsTestHost: Openers with join status 1 and Closed with status 2. A visitor then
 * signs in and opens the list. One row's action button shows a dialog and stays on the list. The
 * other joins the club and moves to the profile. Leaving from the club's general tab returns home.
 * The visitor's membership is checked on the server's user object through its cId field.
 */
package org.pelrirel.balootmasters.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.Directions;
import app.club.list.ui.ClubListAdapter;
import app.session2.UserSession;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.club.ClubTabHost;
import org.pelrirel.balootmasters.club.tabs.general.ClubGeneralTabView;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** Joining from the club list: an open club takes the user in, a private one files a request; leaving goes home. */
@RunWith(RobolectricTestRunner.class)
public class JoinClubTest {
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
    public void privateClubFilesARequestOpenClubJoinsAndLeavingGoesHome() {
        // Join status 1 makes the open club. Its id is the leader's cId, since createClub returns
        // the leader.
        int open = ClubsTestHost.createClub(server, "Host", "Openers", 1).get("cId").getAsInt();
        ClubsTestHost.createClub(server, "Keeper", "Closed", 2);
        JsonObject visitor = ClubsTestHost.signIn(server, "Visitor", 5, 0);
        MainGameActivity activity = ClubsTestHost.openApp();
        ClubsView clubs = (ClubsView) ClubsTestHost.open(activity, R.id.clubs);
        // Both clubs must be listed before rows are looked up by position; the test relies on
        // Closed at position 1 and Openers at 0.
        AppHost.await(() -> clubs.getBinding().recyclerView.getAdapter().getItemCount() == 2);

        ClubsTestHost.tap(joinButton(clubs, 1));
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(clubs) != null));
        assertEquals(R.id.clubs, ClubsTestHost.nav(activity).getCurrentDestination().getId());
        // Tapping the private club's row shows a dialog, keeps the clubs screen and gives the
        // visitor no cId.
        assertFalse(visitor.has("cId"));

        ClubsTestHost.tap(joinButton(clubs, 0));
        assertTrue(AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() == R.id.profile_view));
        assertEquals(open, visitor.get("cId").getAsInt());
        assertEquals(open, UserSession.clubId.intValue());

        // Opens the club the visitor now belongs to.
        ClubTabHost club = (ClubTabHost) ClubsTestHost.open(activity, Directions.clubView(open));
        ClubGeneralTabView general = ClubsTestHost.child(club, ClubGeneralTabView.class);
        // Waits for the general tab's model before its join button is tapped.
        AppHost.await(() -> general.getViewController().getModel() != null);
        ClubsTestHost.tap(general.requireView().findViewById(R.id.join_btn));
        AppHost.await(() -> ClubsTestHost.dialog(general) != null);
        // first_button confirms the dialog; the visitor's cId is then removed and the app
        // navigates home.
        ClubsTestHost.tap(ClubsTestHost.dialog(general).requireView().findViewById(R.id.first_button));

        assertTrue(AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() == R.id.home_view));
        assertFalse(visitor.has("cId"));
    }

    private static android.view.View joinButton(ClubsView clubs, int position) {
        // Scrolling and then idling through shown lays the row out, so its view holder exists.
        // Otherwise findViewHolderForAdapterPosition returns null and assertNotNull fails.
        clubs.getBinding().recyclerView.scrollToPosition(position);
        ClubsTestHost.shown((MainGameActivity) clubs.requireActivity());
        ClubListAdapter.ClubViewHolder row = (ClubListAdapter.ClubViewHolder)
                clubs.getBinding().recyclerView.findViewHolderForAdapterPosition(position);
        assertNotNull(row);
        return row.binding.actionButton;
    }
}
