package org.pelrirel.balootmasters.editphrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.homemenu.MenuAdapter;
import app.phrases.PhraseAdapter;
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
import org.pelrirel.balootmasters.game.GameView;
import org.pelrirel.balootmasters.home.HomeView;
import org.pelrirel.balootmasters.home.HomeViewTest;
import org.pelrirel.balootmasters.homemenu.HomeMenuView;
import org.pelrirel.balootmasters.homemenu.model.Menu;
import org.robolectric.RobolectricTestRunner;

/**
 * The home menu's phrases entry: the stored phrases are listed in order, and a tap turns one off and stores it; the game's
 * own phrases are there for every player, and one turned off is not offered at the table.
 */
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

        EditPhrasesView edit = openEditPhrases(main);
        assertEquals(2, edit.getBinding().recyclerView.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edit.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        List<PhraseModel> stored = PreferencesStore.INSTANCE.getPhrases();
        assertEquals(1, stored.get(0).getId());
        assertFalse(stored.get(0).isActive());
        assertTrue(stored.get(1).isActive());
    }

    @Test
    public void theGamesOwnPhrasesAreListedAndOneTurnedOffLeavesTheTablesMenu() {
        MainGameActivity main = HomeViewTest.openHome(server, server.state.newUser("Player"));

        // A player without a club: the game's 31 phrases, the first 10 free and the rest VIP.
        EditPhrasesView edit = openEditPhrases(main);
        List<PhraseModel> listed = ((PhraseAdapter) edit.getBinding().recyclerView.getAdapter()).getPhrases();
        assertEquals(31, listed.size());
        assertEquals(1, listed.get(0).getId());
        assertFalse(listed.get(9).isVip());
        assertTrue(listed.get(10).isVip());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edit.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        // At the table, the phrase menu offers the other 30.
        main.getNavigationHostFragment().getNavController().navigate(Directions.game(601, 501, 701));
        AppHost.await(() -> screen(main) instanceof GameView && screen(main).getView() != null);
        List<PhraseModel> offered = ((app.sidemenu.PhraseAdapter) ((GameView) screen(main)).getBinding().recyclerSecond.getAdapter()).phrases;
        assertEquals(30, offered.size());
        assertEquals(2, offered.get(0).getId());
    }

    /** Opens Edit phrases from home's menu, as a player does. */
    private static EditPhrasesView openEditPhrases(MainGameActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((HomeView) screen(main)).getBinding().leftButton.performClick();
        AppHost.await(() -> screen(main) instanceof HomeMenuView && ((HomeMenuView) screen(main)).getBinding().recyclerView.getChildCount() > 0);
        RecyclerView menu = ((HomeMenuView) screen(main)).getBinding().recyclerView;
        MenuAdapter items = (MenuAdapter) menu.getAdapter();
        assertEquals(Menu.PhrasesEdit, items.items[4].getType());
        // The grid shows its first row here; the fifth entry is bound as the grid binds it when scrolled to.
        MenuAdapter.MenuItemViewHolder phrases = (MenuAdapter.MenuItemViewHolder) items.createViewHolder(menu, 0);
        items.bindViewHolder(phrases, 4);
        phrases.icon.performClick();
        AppHost.await(() -> screen(main) instanceof EditPhrasesView && ((EditPhrasesView) screen(main)).getBinding().recyclerView.getChildCount() > 0);
        return (EditPhrasesView) screen(main);
    }

    private static Fragment screen(MainGameActivity main) {
        return main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
