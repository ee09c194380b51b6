/*
 * Robolectric tests of the store screen against a local game server installed by AppHost. The
 * first test logs a user in through the network layer with a device password and sets the session
 * user. It then opens MainGameActivity, navigates to the store at a given tab and sub-tab, and
 * sends equip requests for card faces, checking which dialog appears or how the StoreModel
 * changes. The second test reaches the store from the home screen's shop button and from the home
 * menu's first entry. The helpers read the current screen from the primary navigation fragment,
 * read its StoreModel, and find an item by id across all sub-categories. The waits treat a
 * different StoreModel reference as the sign that an action has finished.
 */
package org.pelrirel.balootmasters.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.dialog.CurrencyBuyFragment;
import app.homemenu.MenuAdapter;
import app.network.api.ApiResult;
import app.session2.UserSession;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.time.Duration;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.home.HomeView;
import org.pelrirel.balootmasters.home.HomeViewTest;
import org.pelrirel.balootmasters.homemenu.HomeMenuView;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginResponse;
import org.pelrirel.balootmasters.service.LoginService;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.store.model.SkinCategory;
import org.pelrirel.balootmasters.store.model.SkinPackage;
import org.pelrirel.balootmasters.store.model.StoreModel;
import org.pelrirel.balootmasters.store.model.StoreViewVM;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store opens on the tab its entry means; the card faces tab: a VIP-only face asks for VIP, an affordable one is bought, a dear one sends to the diamonds tab. */
@RunWith(RobolectricTestRunner.class)
public class StoreViewTest {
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
    public void vipLockThenPurchaseThenLowBalanceOpensTheDiamondsTab() {
        JsonObject user = server.state.newUser("Nasser");
        // The first currency entry is set to 50 before login so the logged-in user carries it;
        // with the comments below, buying 302 leaves 30, so 302 costs 20, and 30 is under the 40
        // that 303 costs.
        user.getAsJsonArray("cur").get(0).getAsJsonObject().addProperty("value", 50);
        // Maps the device id to the new user's id, so the login request below with "device-1" logs
        // in as this user.
        server.state.devicePasswords.put("device-1", user.get("uId").getAsString());
        // A one-element array lets the callback hand its result back to the test. The cast expects
        // a Success result; any other result would throw inside the callback and leave login[0]
        // null.
        LoginResponse[] login = new LoginResponse[1];
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, LoginService.class,
                service -> service.login(new LoginRequest("device-1", null, "device-1", "en", null)),
                result -> {
                    login[0] = ((ApiResult.Success<LoginResponse>) result).response;
                    return Unit.INSTANCE;
                });
        AppHost.await(() -> login[0] != null);
        // Sets the session user directly instead of going through the login screen.
        UserSession.INSTANCE.setCurrentUser(login[0].getUser());
        // The config's store flag (showStore) lets the store's dialogs show.
        UserSession.showTutorial = true;
        MainGameActivity main = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        // Directions.store(3, 31) opens the store on tab 3, sub-tab 31, the card faces tab the
        // asserts below check.
        main.getNavigationHostFragment().getNavController().navigate(Directions.store(3, 31));
        // Waits for both the fragment and its model, because the screen can be shown before its
        // model has arrived.
        AppHost.await(() -> store(main) != null && ((StoreViewVM) store(main).getViewController()).getModel() != null);
        StoreView store = store(main);
        assertEquals(3, model(store).getTab());
        assertEquals(31, model(store).getSubTab());

        // 303 is VIP only and affordable: the VIP dialog.
        store.onSkinEquipRequested(find(model(store), 303));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(store.getChildFragmentManager().findFragmentByTag("GetVIPDialog"));

        // Keeps the current model so that the wait below ends only once the purchase publishes a
        // new one.
        StoreModel before = model(store);
        store.onSkinEquipRequested(find(before, 302));
        AppHost.await(() -> model(store) != before);
        assertTrue(find(model(store), 302).isPurchased());

        // 30 diamonds left, 303 costs 40: the buy-diamonds dialog, whose button opens the diamonds tab.
        store.onSkinEquipRequested(find(model(store), 303));
        shadowOf(Looper.getMainLooper()).idle();
        CurrencyBuyFragment buy = null;
        // Looks the buy dialog up by its class among the store's child fragments; if there are
        // several, the last match is kept.
        for (Fragment fragment : store.getChildFragmentManager().getFragments()) {
            if (fragment instanceof CurrencyBuyFragment) buy = (CurrencyBuyFragment) fragment;
        }
        assertNotNull(buy);
        // Lets a second of main-looper time pass, so work the dialog posted with a delay has run
        // before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        buy.requireDialog().findViewById(R.id.buy_btn).performClick();
        // The dialog's buy button switches the store to tab 1, sub-tab 11, the diamonds tab.
        AppHost.await(() -> model(store).getTab() == 1);
        assertEquals(1, model(store).getTab());
        assertEquals(11, model(store).getSubTab());
    }

    @Test
    public void homeShopButtonOpensTheDiamondsTabAndTheMenuVipEntryTheVipTab() {
        MainGameActivity main = HomeViewTest.openHome(server, server.state.newUser("Nasser"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((HomeView) screen(main)).getBinding().topDivider.performClick();
        AppHost.await(() -> store(main) != null && model(store(main)) != null);
        assertEquals(1, model(store(main)).getTab());
        assertEquals(11, model(store(main)).getSubTab());

        // While the tutorial flag is set, the menu's first Store entry is the VIP one.
        main.getNavigationHostFragment().getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((HomeView) screen(main)).getBinding().leftButton.performClick();
        AppHost.await(() -> screen(main) instanceof HomeMenuView && ((HomeMenuView) screen(main)).getBinding() != null);
        // Set after the menu is shown but before the first item is bound below, so that binding
        // sees the flag.
        UserSession.showTutorial = true;
        RecyclerView grid = ((HomeMenuView) screen(main)).getBinding().recyclerView;
        // The first item is created and bound by hand instead of taken from the laid-out grid, so
        // its click handler reflects the flag just set.
        MenuAdapter.MenuItemViewHolder holder = (MenuAdapter.MenuItemViewHolder) grid.getAdapter().createViewHolder(grid, 0);
        ((MenuAdapter) grid.getAdapter()).bindViewHolder(holder, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        holder.icon.performClick();
        AppHost.await(() -> store(main) != null && model(store(main)) != null);
        // The VIP entry opens tab 2, sub-tab 21.
        assertEquals(2, model(store(main)).getTab());
        assertEquals(21, model(store(main)).getSubTab());
    }

    private static Fragment screen(MainGameActivity activity) {
        // The primary navigation fragment of the host is the screen currently shown.
        return activity.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static StoreModel model(StoreView store) {
        return ((StoreViewVM) store.getViewController()).getModel();
    }

    private static StoreView store(MainGameActivity activity) {
        Fragment screen = activity.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // Returns null while another screen is shown, which the await conditions rely on to keep
        // waiting.
        return screen instanceof StoreView ? (StoreView) screen : null;
    }

    /**
     * Searches every sub-category in order and returns the first item with this id; an absent id
     * fails the test instead of returning null.
     */
    private static SkinPackage find(StoreModel model, int itemId) {
        for (SkinCategory category : model.getSubCategoryList()) {
            for (SkinPackage item : category.getItemList()) {
                if (item.getItemId() == itemId) return item;
            }
        }
        throw new AssertionError("no item " + itemId);
    }
}
