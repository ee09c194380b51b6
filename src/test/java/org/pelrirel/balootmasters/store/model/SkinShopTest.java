/*
 * Robolectric test of the card-face shop view model against a local game server, with no screen
 * attached. A new user is logged in through AppHost, then a StoreViewModel is built and its tab
 * opening, buying and equipping calls are driven directly. The item helper runs each action, waits
 * for a new StoreModel on the LiveData, and returns the item from it. A refused VIP-only purchase
 * is detected through the event LiveData, and the unchanged model reference shows that nothing was
 * published.
 */
package org.pelrirel.balootmasters.store.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** Card faces: buy a skin with diamonds and equip it; a VIP-only skin is refused to a player without VIP. */
@RunWith(RobolectricTestRunner.class)
public class SkinShopTest {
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
    public void buyThenEquipASkinAndAVipOnlySkinIsRefused() {
        String me = server.state.newUser("Fahd").get("uId").getAsString();
        // Logs in as the user just created on the server, so the shop calls below act for that
        // user.
        AppHost.logIn(server, me);

        StoreViewVM store = new StoreViewVM();
        // Opening tab 3, sub-tab 31 publishes the first model, so the item helper has a reference
        // to wait past.
        SkinPackage face = item(store, () -> store.openTab(3, 31), 302);
        assertFalse(face.isPurchased());
        assertTrue(face.getHasMoney());

        face = item(store, () -> store.buySkinItem(3, 302), 302);
        assertTrue(face.isPurchased());
        assertFalse(face.isEquipped());
        // Buying keeps the shop on the card faces tab and sub-tab.
        assertEquals(3, store.getModelLiveData().getValue().getTab());
        assertEquals(31, store.getModelLiveData().getValue().getSubTab());

        face = item(store, () -> store.equipSkinItem(3, 302), 302);
        assertTrue(face.isEquipped());
        // After 302 is equipped, 301 is checked to be no longer equipped.
        assertFalse(find(store.getModelLiveData().getValue(), 301).isEquipped());

        // 303 needs VIP: the server refuses it with a popup error (1012) and the shop stays as it was.
        List<Object> errors = new ArrayList<>();
        // observeForever needs no lifecycle owner; the filter keeps only updates whose state is
        // 1012.
        store.eventLiveData.observeForever(update -> {
            if (update != null && update.state == 1012) errors.add(update);
        });
        StoreModel before = store.getModelLiveData().getValue();
        store.buySkinItem(3, 303);
        AppHost.await(() -> !errors.isEmpty());
        // A reference check shows that the refused purchase published no new model.
        assertTrue(store.getModelLiveData().getValue() == before);
        assertFalse(find(before, 303).isPurchased());
    }

    /** Runs the action, waits for the shop model it brings and returns the item in it. */
    private static SkinPackage item(StoreViewVM store, Runnable action, int itemId) {
        // The model is captured before the action runs, so a model the action publishes at once
        // still counts as new.
        StoreModel before = store.getModelLiveData().getValue();
        action.run();
        // Waits on reference change, so an action that publishes no new model leaves this waiting
        // until AppHost.await gives up.
        AppHost.await(() -> store.getModelLiveData().getValue() != before);
        return find(store.getModelLiveData().getValue(), itemId);
    }

    /**
     * Searches every sub-category in order and returns the first item with this id; an absent id
     * fails the test with an AssertionError.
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
