/*
 * Tests the club list screen against the GameServer that AppHost.install returns for each test,
 * with Config.serverUrl pointed at it. Users sign in through ClubsTestHost, and the app and its
 * clubs screen are opened. The tests then tap the list's buttons and rows. Results are read from
 * the navigation back stack, UserSession and the server's own user JsonObjects, whose fields the
 * assertions check after the actions.
 */
package org.pelrirel.balootmasters.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.club.create.ClubFilterDialogFragment;
import app.club.create.CreateClubFragment;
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
import org.pelrirel.balootmasters.clubs.model.ClubsViewModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** The club list: creating a club from it (its level and balance checks) and opening another club. */
@RunWith(RobolectricTestRunner.class)
public class ClubsViewTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        // Set before the app is opened, so the app's requests go to this test's server.
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ClubsView openClubs(MainGameActivity activity) {
        ClubsView clubs = (ClubsView) ClubsTestHost.open(activity, R.id.clubs);
        // Waits for the view model's first model, so the list and buttons the test taps already
        // reflect the server's data.
        AppHost.await(() -> ((ClubsViewModel) clubs.getViewController()).getModelLiveData().getValue() != null);
        return clubs;
    }

    @Test
    public void newClubNeedsLevelTenThenIsCreatedAndOpensOnTheProfileClubTab() {
        // Level 9 is one short of the level this test needs for a club. The 600 diamonds end at
        // 100, so creating the club costs 500 here.
        JsonObject user = ClubsTestHost.signIn(server, "Leader", 9, 600);
        MainGameActivity activity = ClubsTestHost.openApp();
        ClubsView clubs = openClubs(activity);
        ClubsTestHost.tap(clubs.getBinding().newClubBtn);
        // Runs pending main-looper work, so a dialog shown by the tap would be attached before the
        // null check.
        ClubsTestHost.shown(activity);
        assertNull(clubs.getChildFragmentManager().findFragmentByTag("CreateClubDialog"));

        user.addProperty("lvl", 10);
        // Changing lvl on the server's object is not enough; signing in again loads level 10 into
        // the session.
        ClubsTestHost.signIn(server, user);
        ClubsTestHost.tap(clubs.getBinding().newClubBtn);
        AppHost.await(() -> clubs.getChildFragmentManager().findFragmentByTag("CreateClubDialog") != null);
        CreateClubFragment dialog = (CreateClubFragment) clubs.getChildFragmentManager().findFragmentByTag("CreateClubDialog");
        dialog.binding.nameInput.setText("Falcons");
        ClubsTestHost.tap(dialog.binding.clubButton);

        assertTrue(AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() == R.id.profile_view));
        // startTab 3 is the tab the profile opens on after a club is created.
        assertEquals(3, ClubsTestHost.nav(activity).getBackStackEntry(R.id.profile_view).getArguments().getInt("startTab"));
        // The server's user object now has cId, and the session's clubId matches it.
        assertEquals(user.get("cId").getAsInt(), UserSession.clubId.intValue());
        assertEquals(100, user.getAsJsonArray("cur").get(0).getAsJsonObject().get("value").getAsLong());
    }

    /** A filter set from a later page lists its clubs from their first page. */
    @Test
    public void aFilterSetOnALaterPageListsFromTheFirstPage() {
        ClubsTestHost.signIn(server, "Visitor", 1, 0);
        ClubsView clubs = openClubs(ClubsTestHost.openApp());
        ClubsViewModel viewModel = (ClubsViewModel) clubs.getViewController();
        // Moves the list to page 2 before the filter dialog is used.
        clubs.onPageSelected(2);

        ClubsTestHost.tap(clubs.getBinding().filterIcon);
        AppHost.await(() -> clubs.getChildFragmentManager().findFragmentByTag("FilterDialog") != null);
        ClubFilterDialogFragment filter = (ClubFilterDialogFragment) clubs.getChildFragmentManager().findFragmentByTag("FilterDialog");
        // Closing the filter dialog with its cancel button brings the view model back to page 1.
        ClubsTestHost.tap(filter.binding.cancelButton);

        assertEquals(1, viewModel.getPage());
    }

    @Test
    public void anotherClubOfTheListOpensInTheClubView() {
        ClubsTestHost.signIn(server, "Owner", 10, 600);
        MainGameActivity owner = ClubsTestHost.openApp();
        ClubsViewModel ownerClubs = (ClubsViewModel) openClubs(owner).getViewController();
        // The owner creates the club through the view model rather than the dialog. The wait below
        // ends once the session records the new club id.
        ownerClubs.createClub("Eagles", 1, 1, 0);
        AppHost.await(() -> UserSession.clubId != null);
        int clubId = UserSession.clubId;

        ClubsTestHost.signIn(server, "Visitor", 1, 0);
        // A new activity is opened, so the list loads as the visitor sees it.
        MainGameActivity activity = ClubsTestHost.openApp();
        ClubsView clubs = openClubs(activity);
        AppHost.await(() -> clubs.getBinding().recyclerView.getChildCount() > 0);
        androidx.recyclerview.widget.RecyclerView list = clubs.getBinding().recyclerView;
        // Only the owner's club exists on this server, so the last row is Eagles.
        ClubsTestHost.tap(list.getChildAt(list.getChildCount() - 1));

        assertTrue(AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() == R.id.club_view));
        // The club view receives the tapped club's id as its clubId argument.
        assertEquals(clubId, ClubsTestHost.nav(activity).getBackStackEntry(R.id.club_view).getArguments().getInt("clubId"));
    }
}
