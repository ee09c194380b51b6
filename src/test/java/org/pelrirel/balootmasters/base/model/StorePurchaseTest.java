/*
 * Before each test, signs a user into the local server by mapping a device id to the user and
 * calling LoginService.login, then makes the returned user UserSession's current user. One test
 * connects a real BillingClient, which never becomes ready here, launches a purchase, and checks
 * that the diamonds and store orders stay unchanged. The other swaps in PlayClient and hands
 * GoogleBillingManager a purchase through onPurchasesUpdated. It waits until the token is consumed
 * and the product id is posted on purchaseSku, then checks the server credited the diamonds.
 * diamonds() reads the balance straight from the server's user record.
 */
package org.pelrirel.balootmasters.base.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.billing.product.GoogleBillingManager;
import app.network.api.ApiResult;
import app.session2.UserSession;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginResponse;
import org.pelrirel.balootmasters.service.LoginService;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A real-money purchase: without Google Play it ends unpaid; a purchase handed in goes to /payment/buy, then is consumed. */
@RunWith(RobolectricTestRunner.class)
public class StorePurchaseTest {
    private GameServer server;
    /**
     * The server-side record of the signed-in user; the tests read its currencies and store orders
     * directly.
     */
    private JsonObject user;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        Config.serverUrl = server.baseUrl();
        user = server.state.newUser("Buyer");
        String id = user.get("uId").getAsString();
        // Maps the device id to the new user, so the login below, which sends that same id, finds
        // this account.
        server.state.devicePasswords.put("device-1", id);
        // One-slot array so the completion lambda can hand the response back to the test thread.
        LoginResponse[] login = new LoginResponse[1];
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, LoginService.class,
                service -> service.login(new LoginRequest("device-1", null, "device-1", "en", null)),
                result -> {
                    // The cast assumes the login succeeds.
                    login[0] = ((ApiResult.Success<LoginResponse>) result).response;
                    return Unit.INSTANCE;
                });
        AppHost.await(() -> login[0] != null);
        // The view model's purchase flow runs for this user as the current user.
        UserSession.INSTANCE.setCurrentUser(login[0].getUser());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withoutGooglePlayThePurchaseEndsUnpaid() {
        MainActivityVM vm = new MainActivityVM();
        GoogleBillingManager manager = (GoogleBillingManager) vm.getBillingManager();
        // A real client with the manager as its purchases listener; after startConnection it is
        // still not ready in this environment, as the first assertion checks.
        manager.billingClient = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .enablePendingPurchases().setListener(manager).build();
        manager.billingClient.startConnection(manager);
        manager.loadSkus(new ArrayList<>(Collections.singletonList("diamonds_100")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        vm.launchPurchase(activity, "diamonds_100", null, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(manager.billingClient.isReady());
        // 20 is the diamond balance the new user has before the attempt, and it must not change.
        assertEquals(20, diamonds());
        // No order recorded: either the user has no store object or its orders array is empty.
        assertEquals(0, user.getAsJsonObject("store") == null ? 0 : user.getAsJsonObject("store").getAsJsonArray("orders").size());
    }

    @Test
    public void aHandedInPurchaseIsSentToTheServerThenConsumed() throws Exception {
        MainActivityVM vm = new MainActivityVM();
        GoogleBillingManager manager = (GoogleBillingManager) vm.getBillingManager();
        List<String> consumed = new ArrayList<>();
        // Replaces the manager's client with one that reports itself ready and records each
        // consumed token.
        manager.billingClient = new PlayClient(consumed);
        // A purchase of one product, diamonds_100, with token-1, not yet acknowledged.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productIds\":[\"diamonds_100\"],"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "signature");
        // Response code 0 is BillingResponseCode.OK.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
        List<String> sold = new ArrayList<>();
        // Collects every non-null product id the view model posts.
        vm.getPurchaseSku().observeForever(sku -> {
            if (sku != null) sold.add(sku);
        });

        // Hands the purchase in as the billing library's listener callback would after payment.
        manager.onPurchasesUpdated(ok, Collections.singletonList(purchase));
        // Consuming and posting the sold product happen asynchronously after the server call, so
        // the test waits for both.
        AppHost.await(() -> !consumed.isEmpty() && !sold.isEmpty());

        assertEquals(Collections.singletonList("token-1"), consumed);
        assertEquals(Collections.singletonList("diamonds_100"), sold);
        // 100 diamonds added to the starting 20 gives 120.
        assertEquals(120, diamonds());
        // No promo info is left on the manager after this purchase.
        assertNull(manager.promoInfo);
    }

    private long diamonds() {
        // Returns the value of the currency whose type is "1", the diamonds in these tests, or 0
        // when the user has none.
        for (JsonElement currency : user.getAsJsonArray("cur")) {
            if (currency.getAsJsonObject().get("type").getAsString().equals("1")) {
                return currency.getAsJsonObject().get("value").getAsLong();
            }
        }
        return 0;
    }

    /** Google Play's part that a purchase touches here: it is ready and records what is consumed. */
    private static final class PlayClient extends BillingClient {
        /**
         * The caller's list, so the test can see every token consumed.
         */
        private final List<String> consumed;

        PlayClient(List<String> consumed) {
            this.consumed = consumed;
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            // Records the token, then answers OK to the listener synchronously within the same
            // call.
            consumed.add(params.getPurchaseToken());
            listener.onConsumeResponse(BillingResult.newBuilder().setResponseCode(0).build(), params.getPurchaseToken());
        }

        @Override
        public boolean isReady() {
            // Reported ready and connected without any connection being made.
            return true;
        }

        @Override
        public int getConnectionState() {
            return ConnectionState.CONNECTED;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return null;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            return null;
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String type) {
            return null;
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        }

        @Override
        public void endConnection() {
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                PriceChangeConfirmationListener listener) {
        }

        @Override
        public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
        }

        @Override
        public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
        }
    }
}
