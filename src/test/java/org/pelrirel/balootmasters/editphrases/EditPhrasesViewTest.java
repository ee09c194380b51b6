package org.pelrirel.balootmasters.editphrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.homemenu.MenuAdapter;
import app.session2.PreferencesStore;

import gameserver.GameServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.editphrases.model.PhraseModel;
import org.pelrirel.balootmasters.home.HomeView;
import org.pelrirel.balootmasters.home.HomeViewTest;
import org.pelrirel.balootmasters.homemenu.HomeMenuView;
import org.pelrirel.balootmasters.homemenu.model.Menu;
import org.robolectric.RobolectricTestRunner;

/** The home menu's phrases entry: the stored phrases are listed in order, and a tap turns one off and stores it. */
@RunWith(RobolectricTestRunner.class)
public class EditPhrasesViewTest {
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
    public void theMenuOpensThePhrasesWhereATapTurnsOneOffAndStoresIt() {
        MainGameActivity main = HomeViewTest.openHome(server, server.state.newUser("Player"));
        PreferencesStore.INSTANCE.savePhrases(Arrays.asList(new PhraseModel(2, 1, false, true, null), new PhraseModel(1, 0, false, true, null)));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((HomeView) screen(main)).getBinding().leftButton.performClick();
        AppHost.await(() -> screen(main) instanceof HomeMenuView && ((HomeMenuView) screen(main)).getBinding().recyclerView.getChildCount() > 0);
        RecyclerView menu = ((HomeMenuView) screen(main)).getBinding().recyclerView;
        MenuAdapter items = (MenuAdapter) menu.getAdapter();
        assertEquals(Menu.PhrasesEdit, items.items[3].getType());
        // The grid shows its first row here; the fourth entry is bound as the grid binds it when scrolled to.
        MenuAdapter.MenuItemViewHolder phrases = (MenuAdapter.MenuItemViewHolder) items.createViewHolder(menu, 0);
        items.bindViewHolder(phrases, 3);
        phrases.icon.performClick();
        AppHost.await(() -> screen(main) instanceof EditPhrasesView && ((EditPhrasesView) screen(main)).getBinding().recyclerView.getChildCount() == 2);
        EditPhrasesView edit = (EditPhrasesView) screen(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edit.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        List<PhraseModel> stored = PreferencesStore.INSTANCE.getPhrases();
        assertEquals(1, stored.get(0).getId());
        assertFalse(stored.get(0).isActive());
        assertTrue(stored.get(1).isActive());
    }

    private static Fragment screen(MainGameActivity main) {
        return main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
