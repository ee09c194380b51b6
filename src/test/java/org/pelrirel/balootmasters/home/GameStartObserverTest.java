package org.pelrirel.balootmasters.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.robolectric.RobolectricTestRunner;

/** Finding a public game from home: the searching dialog and its cancel, then the game-start that opens the game. */
@RunWith(RobolectricTestRunner.class)
public class GameStartObserverTest {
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
    public void aRoomSearchWaitsInTheSearchingDialogUntilCancelledAndAGameStartOpensTheGame() {
        MainGameActivity main = HomeViewTest.openHome(server, server.state.newUser("Player"));
        HomeView home = HomeViewTest.home(main);
        ViewPager2 pager = home.getBinding().pager;

        // The beginners room (the default one) waits for players: the dialog shows until the search is cancelled.
        HomeViewTest.room(pager, RoomType.ROOM_BEGINNERS).playButton.performClick();
        AppHost.await(() -> searchingDialog(home) != null);
        // It shows the server's estimated wait and the timer of the time waited.
        View stub = searchingDialog(home).requireDialog().findViewById(R.id.stub);
        assertNotEquals("", ((TextView) stub.findViewById(R.id.estimate_text)).getText().toString());
        assertEquals(View.VISIBLE, stub.findViewById(R.id.time_group).getVisibility());
        assertNotEquals("", ((TextView) stub.findViewById(R.id.time)).getText().toString());
        searchingDialog(home).requireDialog().findViewById(R.id.first_button).performClick();
        AppHost.await(() -> searchingDialog(home) == null);
        assertNull(searchingDialog(home));

        // Bots fill a table at once: the game-start on the user's channel opens the game screen.
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        HomeViewTest.room(pager, RoomType.ROOM_BOTS).playButton.performClick();
        AppHost.await(() -> main.getNavigationHostFragment().getNavController().getCurrentDestination().getId() == R.id.game_view);
        assertEquals(R.id.game_view, main.getNavigationHostFragment().getNavController().getCurrentDestination().getId());
    }

    private static DialogFragment searchingDialog(HomeView home) {
        return (DialogFragment) home.getChildFragmentManager().findFragmentByTag("SearchingDialog");
    }
}
