/*
 * Opens home for a new user, taps the left button to show the home menu, and taps menu entries by
 * adapter position. The tests check the navigation destination, an opened dialog, a started
 * LoginActivity, or the store title each entry leads to. Before each tap the static
 * UserSession.showTutorial is set, because the tests expect it to change where the store entries
 * go. After each navigation check the back stack is popped, so the next tap starts again from the
 * menu.
 */
package org.pelrirel.balootmasters.homemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DailyRewardDialog;
import app.homemenu.MenuAdapter;
import app.localizer.Localizer;
import app.session2.UserSession;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.LoginActivity;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.dialogs.rate.RateUsDialog;
import org.pelrirel.balootmasters.home.HomeView;
import org.pelrirel.balootmasters.home.HomeViewTest;
import org.pelrirel.balootmasters.splash.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home menu: each entry home lists opens its screen or dialog, and the last logs out. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuViewTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // Config.serverUrl is not set here; openHome is handed the server itself.
        server = AppHost.install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void everyEntryReachesItsScreen() {
        // The user is created in the server's state, then openHome opens the home screen for it.
        MainGameActivity main = HomeViewTest.openHome(server, server.state.newUser("Player"));
        // Runs pending home work so the left button's click is handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((HomeView) screen(main)).getBinding().leftButton.performClick();

        // Store, then (while the tutorial flag is set) the VIP store; redeem code ... search, settings; rules.
        int[][] screens = {{1, R.id.store_view}, {3, R.id.redeem_code_view}, {4, R.id.edit_phrases_view},
                {5, R.id.leaderboards_view}, {6, R.id.notifications_view}, {7, R.id.profile_view},
                {8, R.id.invite_friends_view}, {9, R.id.search_view}, {10, R.id.settings_view}, {13, R.id.rules_view}, {0, R.id.store_view}};
        // Each row is {menu position, expected destination id}, and every row is tapped once in
        // order.
        for (int[] entry : screens) {
            // Compares by reference, so only the final row object, {0, store_view}, runs with
            // showTutorial true.
            UserSession.showTutorial = entry == screens[screens.length - 1];
            tap(main, entry[0]);
            // Waits for the destination, then asserts it, so a timeout reports the expected and
            // actual ids.
            AppHost.await(() -> destination(main) == entry[1]);
            assertEquals(entry[1], destination(main));
            // Popping back returns to the menu, which tap waits for before its next tap.
            main.getNavigationHostFragment().getNavController().popBackStack();
        }

        // Position 2 is expected to add a DailyRewardDialog under the menu and a
        // LoginRewardDialog-tagged fragment in the activity, and both must be present.
        HomeMenuView menu = tap(main, 2);
        assertTrue(AppHost.await(() -> fragment(menu, DailyRewardDialog.class) != null
                && main.getSupportFragmentManager().findFragmentByTag("LoginRewardDialog") != null));
        tap(main, 12);
        assertTrue(AppHost.await(() -> fragment(menu, RateUsDialog.class) != null));
        // Position 14 logs out, which is seen as a started LoginActivity.
        tap(main, 14);
        AppHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVipAndStoreEntriesOpenTheirTabs() {
        // The splash loads the English translations, as at every start.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Titles are compared as English text, so this waits until a locale has been loaded.
        AppHost.await(() -> Localizer.instance.currentLocale != null);
        MainGameActivity main = HomeViewTest.openHome(server, server.state.newUser("Player"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((HomeView) screen(main)).getBinding().leftButton.performClick();
        // The VIP entry, the Store entry, and the Store entry while the config keeps the store off.
        String[] titles = {"VIP", "Currency packs", "Items"};
        // Entry 0: tutorial on, tap 0, "VIP". Entry 1: tutorial on, tap 1, "Currency packs". Entry
        // 2: tutorial off, tap min(2, 1) = 1, "Items".
        for (int entry = 0; entry < titles.length; entry++) {
            UserSession.showTutorial = entry < 2;
            tap(main, Math.min(entry, 1));
            String title = titles[entry];
            // Waits on both the destination and the title, since the title text can lag behind
            // navigation.
            AppHost.await(() -> destination(main) == R.id.store_view && title.equals(title(main)));
            assertEquals(title, title(main));
            main.getNavigationHostFragment().getNavController().popBackStack();
        }
    }

    /**
     * Returns an empty string while the screen has no view or no title view, so waits keep polling
     * instead of throwing.
     */
    private static String title(MainGameActivity main) {
        TextView title = screen(main).getView() == null ? null : screen(main).getView().findViewById(R.id.title);
        return title == null ? "" : title.getText().toString();
    }

    /** Binds the entry at position as the grid binds it when scrolled to, and taps its icon. */
    private static HomeMenuView tap(MainGameActivity main, int position) {
        // Waits until the menu screen is current and its binding exists, then idles so its list is
        // populated.
        AppHost.await(() -> screen(main) instanceof HomeMenuView && ((HomeMenuView) screen(main)).getBinding() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeMenuView menu = (HomeMenuView) screen(main);
        RecyclerView grid = menu.getBinding().recyclerView;
        MenuAdapter items = (MenuAdapter) grid.getAdapter();
        // Checks that the position exists in the adapter's items and has a type before binding it.
        assertNotNull(items.items[position].getType());
        // Creates and binds a holder with view type 0 directly, without attaching it to the grid,
        // so no scrolling is needed to reach far positions.
        MenuAdapter.MenuItemViewHolder holder = (MenuAdapter.MenuItemViewHolder) items.createViewHolder(grid, 0);
        items.bindViewHolder(holder, position);
        holder.icon.performClick();
        return menu;
    }

    private static Fragment fragment(HomeMenuView menu, Class<?> type) {
        // Returns the first child fragment of the menu that is an instance of type, or null when
        // there is none.
        return menu.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
    }

    private static int destination(MainGameActivity main) {
        // The id of the navigation controller's current destination, compared against R.id values.
        return main.getNavigationHostFragment().getNavController().getCurrentDestination().getId();
    }

    private static Fragment screen(MainGameActivity main) {
        // The nav host's primary navigation fragment is the screen being shown.
        return main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
