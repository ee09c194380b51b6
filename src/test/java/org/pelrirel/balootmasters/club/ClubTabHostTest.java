/*
 * Builds clubs and users on the local server through ClubsTestHost, opens MainGameActivity,
 * navigates to club screens, taps their tabs and waits on the lists shown. The first test files a
 * join request as the applicant and accepts it as the leader from the members tab. It then checks
 * the applicant's club id, the two-member list, canManage for each user, and that the new leader
 * is listed first after promoteLeader. The second checks that the trophy lists of two clubs and of
 * the profile's club tab show a first row. The third checks the toast shown on saving a
 * description.
 */
package org.pelrirel.balootmasters.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.Directions;
import app.club.members.adapter.MembersAdapter;
import app.localizer.Localizer;
import app.network.api.ApiResult;

import club.veltalin.view.ClubTrophiesFragment;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.club.service.ClubService;
import org.pelrirel.balootmasters.club.tabs.general.model.JoinClubCall;
import org.pelrirel.balootmasters.club.tabs.general.ClubGeneralTabView;
import org.pelrirel.balootmasters.club.tabs.members.ClubMembersTabView;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.profile.model.ProfileRequest;
import org.pelrirel.balootmasters.profile.tabs.club.ProfileClubTabView;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.splash.SplashActivity;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The club screen's members tab: the leader sees a join request and accepts it; a member gets no leader actions; the
 * leader is listed first. The trophies of the club screen (own club and another's) and of the profile's club tab show with their icons. A
 * description the club's fame points do not cover toasts the words of the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubTabHostTest {
    /**
     * New server per test; the clubs and users the tests create live in its state.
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
    public void theLeaderAcceptsAJoinRequestOnTheMembersTab() {
        // Returns the leader's server record; its cId is the new club's id.
        JsonObject leader = ClubsTestHost.createClub(server, "Boss", "Lions", 2);
        int clubId = leader.get("cId").getAsInt();
        JsonObject applicant = ClubsTestHost.signIn(server, "Applicant", 5, 0);
        // Holds the join call's result, filled by the completion on another thread.
        Object[] filed = new Object[1];
        // Sent after signing in as the applicant, so the request is filed for that user.
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, ClubService.class, new JoinClubCall(clubId),
                result -> {
                    filed[0] = result;
                    return Unit.INSTANCE;
                });
        AppHost.await(() -> filed[0] != null);
        assertTrue(filed[0] instanceof ApiResult.Success);

        // Switches back to the leader before the club screen is opened, as the leader-only accept
        // button is tapped next.
        ClubsTestHost.signIn(server, leader);
        MainGameActivity activity = ClubsTestHost.openApp();
        ClubTabHost club = (ClubTabHost) ClubsTestHost.open(activity, Directions.clubView(clubId));
        ClubsTestHost.tap(club.requireView().findViewById(R.id.members_tab));
        ClubMembersTabView members = ClubsTestHost.child(club, ClubMembersTabView.class);
        androidx.recyclerview.widget.RecyclerView list = members.requireView().findViewById(R.id.recycler);
        // Position 0 holds the join requests header while the request is pending; the result of
        // the await is asserted.
        assertTrue(AppHost.await(() -> list.findViewHolderForAdapterPosition(0) instanceof MembersAdapter.JoinRequestsHeaderViewHolder));

        // The header's first button accepts the pending request.
        ClubsTestHost.tap(((MembersAdapter.JoinRequestsHeaderViewHolder) list.findViewHolderForAdapterPosition(0))
                .binding.includedHeader.firstButton);

        // On acceptance the server writes the club id into the applicant's record.
        assertTrue(AppHost.await(() -> applicant.has("cId")));
        assertEquals(clubId, applicant.get("cId").getAsInt());
        // The list settles at two items once the request is handled.
        assertTrue(AppHost.await(() -> list.getAdapter().getItemCount() == 2));
        // canManage gates the leader's actions in the adapter and is true for the leader.
        assertTrue(((MembersAdapter) list.getAdapter()).canManage);

        // The new member sees the members without the leader's actions.
        ClubsTestHost.signIn(server, applicant);
        // A fresh club screen, so its adapter is built while the applicant is the signed-in user.
        ClubTabHost own = (ClubTabHost) ClubsTestHost.open(activity, Directions.clubView(clubId));
        ClubsTestHost.tap(own.requireView().findViewById(R.id.members_tab));
        ClubMembersTabView memberView = ClubsTestHost.child(own, ClubMembersTabView.class);
        androidx.recyclerview.widget.RecyclerView memberList = memberView.requireView().findViewById(R.id.recycler);
        assertTrue(AppHost.await(() -> memberList.getAdapter().getItemCount() == 2));
        assertFalse(((MembersAdapter) memberList.getAdapter()).canManage);

        // The leader hands over to the member: the list shows the new leader first.
        ClubsTestHost.signIn(server, leader);
        // Result slot for the promote call; only its arrival is awaited, its type is not asserted.
        Object[] promoted = new Object[1];
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, ClubService.class,
                service -> service.promoteLeader(new ProfileRequest(applicant.get("uId").getAsString())), result -> {
                    promoted[0] = result;
                    return Unit.INSTANCE;
                });
        AppHost.await(() -> promoted[0] != null);
        // Reopened so the member list is fetched again after the promotion.
        ClubTabHost after = (ClubTabHost) ClubsTestHost.open(activity, Directions.clubView(clubId));
        ClubsTestHost.tap(after.requireView().findViewById(R.id.members_tab));
        MembersAdapter afterList = (MembersAdapter) ((androidx.recyclerview.widget.RecyclerView) ClubsTestHost
                .child(after, ClubMembersTabView.class).requireView().findViewById(R.id.recycler)).getAdapter();
        // Waits for both members to load before the order is read.
        assertTrue(AppHost.await(() -> afterList.members != null && afterList.members.length == 2));
        // The promoted applicant is now listed first.
        assertEquals("Applicant", afterList.members[0].getUsername());
    }

    @Test
    public void theTrophiesTabsOfTheOwnClubAnotherClubAndTheProfileShowTheirTrophies() {
        int other = ClubsTestHost.createClub(server, "Rival", "Wolves", 1).get("cId").getAsInt();
        // The rival club is made first; the own club's leader record is kept for the profile
        // arguments below.
        JsonObject leader = ClubsTestHost.createClub(server, "Boss", "Lions", 1);
        int own = leader.get("cId").getAsInt();
        MainGameActivity activity = ClubsTestHost.openApp();
        // For each club, own and rival, the trophies tab must show at least a first row.
        for (int clubId : new int[]{own, other}) {
            ClubTabHost club = (ClubTabHost) ClubsTestHost.open(activity, Directions.clubView(clubId));
            ClubsTestHost.tap(club.requireView().findViewById(R.id.trophies_tab));
            ClubTrophiesFragment trophies = ClubsTestHost.child(club, ClubTrophiesFragment.class);
            assertTrue(AppHost.await(() -> trophies.binding.trophyRecycler.findViewHolderForAdapterPosition(0) != null));
        }

        Bundle args = new Bundle();
        args.putString("userId", leader.get("uId").getAsString());
        args.putInt("clubId", own);
        // Opens the profile at start tab 3, where ProfileClubTabView is then looked up as a child.
        args.putInt("startTab", 3);
        ClubsTestHost.nav(activity).navigate(R.id.profile_view, args);
        ProfileClubTabView tab = ClubsTestHost.child(ClubsTestHost.shown(activity), ProfileClubTabView.class);
        // Switches the profile's club tab to its trophies subtab.
        ClubsTestHost.tap(tab.requireView().findViewById(R.id.subtab_trophies));
        assertTrue(AppHost.await(() -> tab.getBinding().clubsSection.trophyRecycler.findViewHolderForAdapterPosition(0) != null));
    }

    @Test
    public void aDescriptionWithoutTheFamePointsToastsTheMessagesWords() {
        // The splash loads the English translations, as at every start.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.await(() -> Localizer.instance.currentLocale != null);
        int clubId = ClubsTestHost.createClub(server, "Boss", "Lions", 1).get("cId").getAsInt();
        MainGameActivity activity = ClubsTestHost.openApp();
        ClubTabHost club = (ClubTabHost) ClubsTestHost.open(activity, Directions.clubView(clubId));
        ClubGeneralTabView general = ClubsTestHost.child(club, ClubGeneralTabView.class);
        // The edit button is tapped only after the club model has loaded.
        AppHost.await(() -> general.getViewController().getModel() != null);
        ClubsTestHost.tap(general.requireView().findViewById(R.id.edit_description));
        AppHost.await(() -> ClubsTestHost.dialog(general) != null);
        // Saving with done on a new club that lacks the fame points must toast the message in its
        // English words.
        ClubsTestHost.tap(ClubsTestHost.dialog(general).requireView().findViewById(R.id.done_btn));

        assertTrue(AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Your club does not have enough fame points", ShadowToast.getTextOfLatestToast());
    }
}
