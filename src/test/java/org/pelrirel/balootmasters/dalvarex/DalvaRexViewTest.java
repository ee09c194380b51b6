package org.pelrirel.balootmasters.dalvarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.home.RoomAdapter;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.dalvarex.model.VIPViewModel;
import org.pelrirel.balootmasters.home.HomeView;
import org.pelrirel.balootmasters.home.HomeViewTest;
import org.robolectric.RobolectricTestRunner;

/** The VIP tables: from the home carousel's VIP card to the lobby, where a VIP user opens a table and hosts it. */
@RunWith(RobolectricTestRunner.class)
public class DalvaRexViewTest {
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
    public void aVipUserCreatesATableAndTheLobbyShowsItWithTheUserAsHost() {
        JsonObject user = server.state.newUser("Host");
        user.addProperty("vip", 1);
        user.getAsJsonArray("cur").get(0).getAsJsonObject().addProperty("value", 5000);
        MainGameActivity main = HomeViewTest.openHome(server, user);

        // The VIP card follows the four public rooms; home starts on the beginners room, the second.
        ViewPager2 pager = ((HomeView) screen(main)).getBinding().pager;
        pager.setCurrentItem(pager.getCurrentItem() + 3, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RoomAdapter.RoomHolder) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()))
                .playButton.performClick();
        AppHost.await(() -> screen(main) instanceof DalvaRexView && ((DalvaRexView) screen(main)).getViewController().getVipModel() != null);
        DalvaRexView lobby = (DalvaRexView) screen(main);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        lobby.getBinding().actionButton.performClick();
        AppHost.await(() -> lobby.getChildFragmentManager().findFragmentByTag("CreateGameDialog") != null);
        ((DialogFragment) lobby.getChildFragmentManager().findFragmentByTag("CreateGameDialog")).requireDialog()
                .findViewById(R.id.create_btn).performClick();
        VIPViewModel vip = lobby.getViewController();
        AppHost.await(() -> vip.getInRoom() && lobby.getBinding().recycler.getAdapter().getItemCount() == 1);

        assertTrue(vip.isHost());
        assertEquals(1, lobby.getBinding().recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, lobby.getBinding().actionButton.getVisibility());
    }

    private static Fragment screen(MainGameActivity main) {
        return main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
