package org.pelrirel.balootmasters.profile.tabs.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.profile.general.ProfileGeneralTabView;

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
import org.pelrirel.balootmasters.profile.tabs.club.ProfileClubTabView;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** The own profile's general tab: the club's name under "Club:", a tap on it opening the club tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileClubLineTest {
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
    public void theClubLineShowsTheClubsNameAndOpensTheClubTab() {
        MainGameActivity main = HomeViewTest.openHome(server, ClubsTestHost.createClub(server, "Boss", "Falcons", 1));
        ClubsTestHost.tap(((HomeView) ClubsTestHost.shown(main)).getBinding().avatar);
        ProfileGeneralTabView general = ClubsTestHost.child(ClubsTestHost.shown(main), ProfileGeneralTabView.class);
        AppHost.await(() -> general.getBinding() != null && general.getViewController().getModel() != null);

        TextView club = general.requireView().findViewById(R.id.club_name);
        assertEquals("Falcons", club.getText().toString());

        ClubsTestHost.tap(club);
        assertTrue(AppHost.await(() -> ClubsTestHost.child(ClubsTestHost.shown(main), ProfileClubTabView.class) != null));
    }
}
