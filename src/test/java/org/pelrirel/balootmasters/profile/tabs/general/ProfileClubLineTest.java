/*
 * Opens the home screen on a local GameServer, taps the avatar to reach the own profile, and
 * checks its general tab. One test reads the club's name line and taps it to bring up the club
 * tab. The other sends raw touch events through the window to show that a drag starting on a
 * button scrolls the tab's ScrollView. Both wait for the tab's binding and model before touching
 * any view, since the tab loads after navigation.
 */
package org.pelrirel.balootmasters.profile.tabs.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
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

/**
 * The own profile's general tab: the club's name under "Club:", a tap on it opening the club tab; a finger's drag
 * scrolls the tab.
 */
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
        // Opens home as the user that createClub returns for the club Falcons, so the own profile
        // shows that club.
        MainGameActivity main = HomeViewTest.openHome(server, ClubsTestHost.createClub(server, "Boss", "Falcons", 1));
        ClubsTestHost.tap(((HomeView) ClubsTestHost.shown(main)).getBinding().avatar);
        ProfileGeneralTabView general = ClubsTestHost.child(ClubsTestHost.shown(main), ProfileGeneralTabView.class);
        // The tab's binding and model arrive after navigation; views are read only once both are
        // present.
        AppHost.await(() -> general.getBinding() != null && general.getViewController().getModel() != null);

        TextView club = general.requireView().findViewById(R.id.club_name);
        assertEquals("Falcons", club.getText().toString());

        ClubsTestHost.tap(club);
        // The club tab is found as a child of the screen shown after the tap; await's result is
        // asserted so a missing tab fails the test.
        assertTrue(AppHost.await(() -> ClubsTestHost.child(ClubsTestHost.shown(main), ProfileClubTabView.class) != null));
    }

    /** A drag that starts on a button scrolls the tab's content. */
    @Test
    public void aDragFromAButtonScrollsTheTab() {
        MainGameActivity main = HomeViewTest.openHome(server, ClubsTestHost.createClub(server, "Boss", "Falcons", 1));
        ClubsTestHost.tap(((HomeView) ClubsTestHost.shown(main)).getBinding().avatar);
        ProfileGeneralTabView general = ClubsTestHost.child(ClubsTestHost.shown(main), ProfileGeneralTabView.class);
        AppHost.await(() -> general.getBinding() != null && general.getViewController().getModel() != null);
        ScrollView scroll = general.requireView().findViewById(R.id.scroll);
        View button = general.requireView().findViewById(R.id.gallery_btn);

        // dy of -60 moves the finger up 60 pixels, which scrolls the content forward, so scrollY
        // must rise above 0.
        drag(main, button, -60);
        assertTrue(scroll.getScrollY() > 0);
    }

    /** A finger down on the view's centre, moved by dy in steps, and lifted. */
    private static void drag(MainGameActivity main, View from, int dy) {
        int[] at = new int[2];
        // Window coordinates of the view's top-left corner; adding half its width and height gives
        // the centre.
        from.getLocationInWindow(at);
        float x = at[0] + from.getWidth() / 2f;
        float y = at[1] + from.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Events go to the decor view, as a real touch would, so the button and the ScrollView
        // around it both see them.
        View window = main.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 6; step++) {
            // Six moves 20 ms apart, each a sixth of dy further; for dy = -60, y shifts by -10,
            // -20, and so on down to -60.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y + dy * step / 6f, 0));
        }
        // The finger lifts at 140 ms, after the last move at 120 ms, at the full offset y + dy.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 140, MotionEvent.ACTION_UP, x, y + dy, 0));
        AppHost.await(() -> true);
    }
}
