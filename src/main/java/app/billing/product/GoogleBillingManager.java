/*
 * Links the Play Billing client to the app: it loads in-app product details into a cache, reports
 * them and errors through the weakly held callback, and turns each Play purchase into a server
 * purchase request, a consume call or saved ids. Setup success drives the flow:
 * onBillingSetupFinished replays skus parked by loadSkus while the client was not ready, then
 * pulls owned in-app and subscription purchases through onPurchasesUpdated. skuDetailsMap is the
 * shared state: loadSkus reads it to skip known skus, the details handlers fill it, and purchase
 * handling reads prices from it, falling back to prices and promo or league ids kept in default
 * SharedPreferences.
 */
package app.billing.product;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.billing.price.RealPriceData;
import app.session.adapter.AdapterRegistry;
import app.util.helpers.AppUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import org.pelrirel.balootmasters.animation.FLAAnimationEntity;
import org.pelrirel.balootmasters.app.BLTApplication;
import org.pelrirel.balootmasters.billing.BillingService;
import org.pelrirel.balootmasters.billing.PurchaseResultHandler;
import org.pelrirel.balootmasters.billing.PurchaseSender;
import org.pelrirel.balootmasters.billing.model.PurchaseRequest;
import org.pelrirel.balootmasters.billing.model.RealPrice;
import org.pelrirel.balootmasters.billing.model.Receipt;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.util.gson.Avatar;

/**
 * Implements both Play listener interfaces, so a single instance receives purchase updates as well
 * as connection setup and loss events.
 */
public final class GoogleBillingManager extends BillingManagerBase
        implements PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Cache of every SkuDetails returned by a successful details query, keyed by sku id; entries
     * are only added or replaced, never removed in this class, and purchase handling reads prices
     * from it.
     */
    public final HashMap<String, SkuDetails> skuDetailsMap = new HashMap();

    /**
     * Set to null on disconnect; each use checks for null, and loadSkus also requires isReady()
     * before it queries.
     */
    public BillingClient billingClient;

    /**
     * Skus requested while the client was not ready; onBillingSetupFinished replays them, and only
     * a successful onSkuDetailsResult clears the field.
     */
    public ArrayList<String> pendingSkus;


    /**
     * Ends in one of three ways: it parks the request, answers from the cache, or queries Play for
     * only the skus that are not cached yet.
     */
    @Override
    public void loadSkus(ArrayList<String> skusList) {
        // Null or empty input returns at once and leaves pendingSkus as it was.
        boolean areEmpty = skusList == null || skusList.isEmpty();
        if (areEmpty) return;
        // A null client gives null and a not-ready client gives false; neither equals true, so
        // both park the skus.
        if (!Intrinsics.areEqual(this.billingClient == null ? null :
                                         this.billingClient.isReady(), true)) {
            // Not connected yet; the skus are loaded once setup finishes
            pendingSkus = skusList;
        } else {
            Set skusSet = skuDetailsMap.keySet();
            Intrinsics.checkNotNullExpressionValue(skusSet, "skuDetailsMap.keys");
            // removeAll edits the caller's list in place, so afterwards it holds only uncached
            // skus: with cache {a, b} and request [b, c] the list becomes [c].
            skusList.removeAll(skusSet);
            // Every requested sku is already cached, so no query is made and the callback receives
            // the whole cache, including skus that were not asked for in this call.
            if (skusList.isEmpty()) {
                if (!skuDetailsMap.isEmpty()) {
                    HashMap skusMap = new HashMap();
                    Collection values = skuDetailsMap.values();
                    Iterator iterator = values.iterator();
                    SkuDetails skuDetail;
                    ProductDetails productDetails;
                    while (iterator.hasNext()) {
                        skuDetail = (SkuDetails) iterator.next();
                        String skuId = skuDetail.getSku();
                        Intrinsics.checkNotNullExpressionValue(skuId, "skuDetail.sku");
                        String priceValue = skuDetail.getPrice();
                        Intrinsics.checkNotNullExpressionValue(priceValue, "skuDetail.price");
                        String valueName = skuDetail.getTitle();
                        Intrinsics.checkNotNullExpressionValue(valueName, "skuDetail.title");
                        // ProductDetails carries only the id, the formatted price and the title to
                        // the callback; the full SkuDetails stay in the cache.
                        productDetails = new ProductDetails(skuId, priceValue, valueName);
                        skusMap.put(skuDetail.getSku(), productDetails);
                    }
                    // The callback is held through a WeakReference, so if it was never set or its
                    // target has been collected, the loaded details are dropped without notice.
                    WeakReference callback = this.callback;
                    if (callback != null) {
                        BillingManagerBase.BillingCallback billingCallback =
                                (BillingManagerBase.BillingCallback) callback.get();
                        if (billingCallback != null) {
                            billingCallback.onSkuDetailsLoaded(skusMap);
                        }
                    }
                }
            } else {
                // Only the uncached skus are queried, all of them with the in-app product type.
                SkuDetailsParams skus = SkuDetailsParams.newBuilder()
                        .setSkusList(skusList)
                        .setType("inapp")
                        .build();
                Intrinsics.checkNotNullExpressionValue(skus,
                        "newBuilder()\n                .setSkusList(skuList)\n                .setType(BillingClient.SkuType.INAPP)\n                .build()");
                // Read from the field again; if it became null after the ready check, no query
                // runs and nothing reaches the callback.
                BillingClient client = this.billingClient;
                if (client != null) {
                    // The answer arrives asynchronously in onSkuDetailsResult, which merges it
                    // into the cache and reports the merged set.
                    client.querySkuDetailsAsync(skus, (billingResult, skuDetailsList) -> {
                        onSkuDetailsResult(this, billingResult, skuDetailsList);
                    });
                }
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // With the client gone, later loadSkus calls park their skus in pendingSkus, and purchase
        // queries and consume calls do nothing until a client is assigned again.
        this.billingClient = null;
        WeakReference callback = this.callback;
        if (callback != null) {
            BillingManagerBase.BillingCallback billingCallback =
                    (BillingManagerBase.BillingCallback) callback.get();
            if (billingCallback != null) {
                // Reports a fixed error key instead of a message from the library.
                billingCallback.onError("billing_connection_lost");
            }
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int code = billingResult.getResponseCode();
        // Response code 0 is BillingResponseCode.OK; any other code goes to onError with the
        // library's debug message.
        if (code == 0) {
            List skus = this.pendingSkus;
            boolean isEmpty = skus == null || skus.isEmpty();
            if (!isEmpty) {
                // loadSkus receives the same pendingSkus list and strips cached skus from it in
                // place; the field stays set until a details query succeeds.
                this.loadSkus(this.pendingSkus);
            }
            // Already owned in-app and subscription purchases go through onPurchasesUpdated, so
            // they get the same send, consume or save handling as live updates.
            this.queryInAppPurchases();
            this.querySubscriptionPurchases();
        } else {
            WeakReference callback = this.callback;
            if (callback != null) {
                BillingManagerBase.BillingCallback billingCallback =
                        (BillingManagerBase.BillingCallback) callback.get();
                if (billingCallback != null) {
                    billingCallback.onError(billingResult.getDebugMessage());
                }
            }
        }
    }

    /**
     * Handles live updates from Play and the results passed on by the two query methods; a
     * purchased and unacknowledged purchase goes to the server, a purchased, acknowledged and
     * non-renewing one is consumed, and a pending one saves its promo and league ids.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        billingResult.getDebugMessage();
        Intrinsics.checkNotNullParameter("GoogleBillingManager", "tag");
        // Only a successful result that has a list is processed; any other outcome, including code
        // 0 with a null list, falls to the branches at the end, which clear promoInfo.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                purchase.getOriginalJson();
                Intrinsics.checkNotNullParameter("GoogleBillingManager", "tag");
                // State 1 is PurchaseState.PURCHASED.
                if (purchase.getPurchaseState() == 1) {
                    // Unacknowledged purchases are sent to the server, and the loop then
                    // continues, so the same pass never consumes them.
                    if (!purchase.isAcknowledged()) {
                        String originalJson = purchase.getOriginalJson();
                        Intrinsics.checkNotNullExpressionValue(originalJson, "purchase.originalJson");
                        String signature = purchase.getSignature();
                        Intrinsics.checkNotNullExpressionValue(signature, "purchase.signature");
                        String orderId = purchase.getOrderId();
                        Intrinsics.checkNotNullExpressionValue(orderId, "purchase.orderId");
                        // The receipt carries the purchase JSON, its signature and the order id as
                        // Play returned them.
                        Receipt purchaseReceipt = new Receipt(originalJson, signature, orderId);
                        // Only the first sku of the purchase is used, here and for the promo and
                        // league lookups below.
                        String sku = purchase.getSkus().get(0);
                        Intrinsics.checkNotNullExpressionValue(sku, "purchase.sku");
                        SkuDetails skuDetails = this.skuDetailsMap.get(sku);
                        RealPrice realPrice;
                        if (skuDetails != null) {
                            String currencyCode = skuDetails.getPriceCurrencyCode();
                            Intrinsics.checkNotNullExpressionValue(currencyCode,
                                    "skuDetails.priceCurrencyCode");
                            // Micros are millionths of the currency unit: 1990000 micros / 1000000
                            // gives 1.99, and the cast to double comes first, so the division
                            // keeps the fraction.
                            double amount = (double) skuDetails.getPriceAmountMicros() / 1000000;
                            realPrice = new RealPrice(amount, currencyCode);
                        } else {
                            // No loaded details: use the price data saved in preferences for this sku
                            Intrinsics.checkNotNullParameter(sku, "sku");
                            Context context = BLTApplication.getAppContext();
                            SharedPreferences preferences;
                            if (context != null) {
                                preferences = PreferenceManager.getDefaultSharedPreferences(context);
                            } else {
                                preferences = null;
                            }
                            RealPriceData savedPrice;
                            if (preferences != null) {
                                // Saved price data is kept as JSON under the bare sku as key.
                                String savedJson = preferences.getString(sku, null);
                                if (savedJson != null && savedJson.length() != 0) {
                                    // Build the shared JSON parser on first use
                                    if (AdapterRegistry.jsonAdapterFactory == null) {
                                        GsonBuilder builder = new GsonBuilder();
                                        AppUtils.registerParser(builder, Boolean.class);
                                        AppUtils.registerThreeParsers(builder, Boolean.TYPE,
                                                Avatar.class, FLAAnimationEntity.class);
                                        // The builder and the built Gson are both stored in
                                        // AdapterRegistry, so later calls skip this block and
                                        // reuse the same parser.
                                        AdapterRegistry.typeAdapterFactory = builder;
                                        Gson created = builder.create();
                                        Intrinsics.checkNotNullExpressionValue(created, "builder.create()");
                                        AdapterRegistry.jsonAdapterFactory = created;
                                    }
                                    Gson parser = AdapterRegistry.jsonAdapterFactory;
                                    Intrinsics.checkNotNull(parser);
                                    // The parsed priceCurrencyCode and priceAmountMicros feed the
                                    // price below.
                                    savedPrice = parser.fromJson(savedJson, RealPriceData.class);
                                } else {
                                    savedPrice = null;
                                }
                            } else {
                                savedPrice = null;
                            }
                            String currencyCode;
                            // With no saved data the currency code is empty and the amount below
                            // is 0, so the request still carries a price, 0.0.
                            if (savedPrice == null || (currencyCode = savedPrice.priceCurrencyCode) == null) {
                                currencyCode = "";
                            }
                            long amountMicros = savedPrice == null ? 0L : savedPrice.priceAmountMicros;
                            // Same conversion as above: a saved 4990000 micros gives 4.99.
                            realPrice = new RealPrice((double) amountMicros / 1000000, currencyCode);
                        }

                        String promoSku = purchase.getSkus().get(0);
                        Intrinsics.checkNotNullExpressionValue(promoSku, "purchase.sku");
                        Pair promoPair = this.promoInfo;
                        Integer promoId;
                        // The in-memory promoInfo wins when its sku equals this purchase's sku; a
                        // null promoInfo makes the left side null, which never equals the non-null
                        // sku.
                        if (Intrinsics.areEqual(promoPair == null ? null :
                                                        (String) promoPair.getFirst(), promoSku)) {
                            promoPair = this.promoInfo;
                            if (promoPair != null) {
                                promoId = (Integer) promoPair.getSecond();
                            } else {
                                promoId = null;
                            }
                        } else {
                            Intrinsics.checkNotNullParameter(promoSku, "sku");
                            // Otherwise the id saved while the purchase was pending is read from
                            // the key "promoId_" plus the sku, for example promoId_coins_100 for
                            // the sku coins_100.
                            String key = Intrinsics.stringPlus("promoId_", promoSku);
                            Context context = BLTApplication.getAppContext();
                            SharedPreferences preferences;
                            if (context != null) {
                                preferences = PreferenceManager.getDefaultSharedPreferences(
                                        context);
                            } else {
                                preferences = null;
                            }

                            // Without an app context there are no preferences, so the id stays
                            // null.
                            if (preferences == null) {
                                promoId = null;
                            } else {
                                promoId = preferences.getInt(key, Integer.MIN_VALUE);
                            }

                            // Integer.MIN_VALUE marks a missing saved value
                            if (promoId != null && promoId == Integer.MIN_VALUE) {
                                promoId = null;
                            }
                        }

                        String leagueSku = purchase.getSkus().get(0);
                        Intrinsics.checkNotNullExpressionValue(leagueSku, "purchase.sku");
                        Pair leaguePair = this.leagueInfo;
                        Integer leagueId;
                        // Same lookup as for the promo id, with leagueInfo first and then the key
                        // "leagueId_" plus the sku.
                        if (Intrinsics.areEqual(leaguePair == null ? null :
                                                        (String) leaguePair.getFirst(), leagueSku)) {
                            leaguePair = this.leagueInfo;
                            if (leaguePair != null) {
                                leagueId = (Integer) leaguePair.getSecond();
                            } else {
                                leagueId = null;
                            }
                        } else {
                            Intrinsics.checkNotNullParameter(leagueSku, "sku");
                            String key = Intrinsics.stringPlus("leagueId_", leagueSku);
                            Context context = BLTApplication.getAppContext();
                            SharedPreferences preferences;
                            if (context != null) {
                                preferences = PreferenceManager.getDefaultSharedPreferences(
                                        context);
                            } else {
                                preferences = null;
                            }

                            if (preferences == null) {
                                leagueId = null;
                            } else {
                                leagueId = preferences.getInt(key, Integer.MIN_VALUE);
                            }

                            if (leagueId != null && leagueId == Integer.MIN_VALUE) {
                                leagueId = null;
                            }
                        }

                        // Either id can be null when neither memory nor preferences hold one; the
                        // request is sent regardless.
                        PurchaseRequest request = new PurchaseRequest(2,
                                purchaseReceipt, realPrice, promoId, leagueId);
                        // The request runs in GlobalScope, which belongs to no screen or view
                        // model lifecycle.
                        GlobalScope scope = GlobalScope.INSTANCE;
                        PurchaseSender purchaseModelCall = new PurchaseSender(request);
                        // PurchaseResultHandler receives the purchase, this manager and the
                        // computed price, so it has them when the server's answer arrives.
                        PurchaseResultHandler purchaseModelCompletion =
                                new PurchaseResultHandler(purchase, this, realPrice);
                        Intrinsics.checkNotNullParameter(scope, "viewModelScope");
                        Intrinsics.checkNotNullParameter(BillingService.class,
                                "serviceClazz");
                        Intrinsics.checkNotNullParameter(purchaseModelCall, "call");
                        Intrinsics.checkNotNullParameter(
                                purchaseModelCompletion, "completion");
                        NetworkManager.INSTANCE.callWithCompletion(scope, BillingService.class,
                                purchaseModelCall, purchaseModelCompletion);
                        continue;
                    }

                    // Reached only for purchases that are purchased and already acknowledged;
                    // auto-renewing ones are left as they are, and the others are consumed so they
                    // can be bought again.
                    if (!purchase.isAutoRenewing()) {
                        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                        Intrinsics.checkNotNullExpressionValue(consumeParams,
                                "newBuilder()\n                        .setPurchaseToken(purchase.purchaseToken)\n                        .build()");
                        // If a disconnect dropped the client, this purchase is not consumed and
                        // the loop moves on.
                        BillingClient client = this.billingClient;
                        if (client == null) {
                            continue;
                        }

                        // Consumption completes asynchronously in onConsumeFinished.
                        client.consumeAsync(consumeParams,
                                GoogleBillingManager::onConsumeFinished);
                    }
                    continue;
                }

                // State 2 is PurchaseState.PENDING; purchases in any state other than 1 or 2 are
                // skipped.
                if (purchase.getPurchaseState() == 2) {
                    // Pending purchase: keep the promo and league ids for when it completes
                    Intrinsics.checkNotNullParameter("GoogleBillingManager", "tag");
                    Pair promoPair = this.promoInfo;
                    // Ids are saved only when promoInfo's sku matches this purchase; otherwise
                    // neither promoInfo nor leagueInfo is touched.
                    if (Intrinsics.areEqual(promoPair == null ? null :
                                                    (String) promoPair.getFirst(), purchase.getSkus().get(0))) {
                        String promoSku = purchase.getSkus().get(0);
                        Intrinsics.checkNotNullExpressionValue(promoSku, "purchase.sku");
                        promoPair = this.promoInfo;
                        Integer promoId;
                        if (promoPair == null) {
                            promoId = null;
                        } else {
                            promoId = (Integer) promoPair.getSecond();
                        }

                        Intrinsics.checkNotNullParameter(promoSku, "sku");
                        Context context = BLTApplication.getAppContext();
                        SharedPreferences preferences;
                        if (context != null) {
                            preferences = PreferenceManager.getDefaultSharedPreferences(
                                    context);
                        } else {
                            preferences = null;
                        }

                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            Intrinsics.checkNotNullExpressionValue(editor, "editMe");
                            if (promoId != null) {
                                // This is the promoId_ key that the purchased branch reads back
                                // once the purchase completes.
                                editor.putInt(Intrinsics.stringPlus("promoId_", promoSku), promoId);
                            }

                            // apply updates the in-memory preferences at once and writes to disk
                            // later, so a read later in this process already sees the id.
                            editor.apply();
                        }

                        // With promoInfo cleared, the purchased branch finds this id in
                        // preferences rather than in memory.
                        this.promoInfo = null;
                        String leagueSku = purchase.getSkus().get(0);
                        Intrinsics.checkNotNullExpressionValue(leagueSku, "purchase.sku");
                        // leagueInfo's id is saved only when its own sku is this purchase's sku.
                        Pair leaguePair = this.leagueInfo;
                        Integer leagueId;
                        if (leaguePair == null || !leagueSku.equals(leaguePair.getFirst())) {
                            leagueId = null;
                        } else {
                            leagueId = (Integer) leaguePair.getSecond();
                        }

                        Intrinsics.checkNotNullParameter(leagueSku, "sku");
                        Context leagueContext = BLTApplication.getAppContext();
                        SharedPreferences leaguePreferences;
                        if (leagueContext != null) {
                            leaguePreferences = PreferenceManager.getDefaultSharedPreferences(
                                    leagueContext);
                        } else {
                            leaguePreferences = null;
                        }

                        if (leaguePreferences != null) {
                            SharedPreferences.Editor editor = leaguePreferences.edit();
                            Intrinsics.checkNotNullExpressionValue(editor, "editMe");
                            if (leagueId != null) {
                                editor.putInt(Intrinsics.stringPlus("leagueId_", leagueSku),
                                        leagueId);
                            }

                            editor.apply();
                        }

                        // leagueInfo is cleared here even when its sku did not match and nothing
                        // was saved for it.
                        this.leagueInfo = null;
                    }
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // Code 1 is USER_CANCELED; the promo pairing is discarded while leagueInfo is kept.
            this.promoInfo = null;
        } else {
            // Any other failure, including code 0 with no list, also discards promoInfo only.
            this.promoInfo = null;
        }
    }

    /**
     * queryPurchases returns its result directly rather than through a listener; a null client, a
     * null result or an empty list means onPurchasesUpdated is not called.
     */
    public final void queryInAppPurchases() {
        Intrinsics.checkNotNullParameter("GoogleBillingManager", "tag");
        BillingClient client = this.billingClient;
        Purchase.PurchasesResult result;
        if (client == null) {
            result = null;
        } else {
            result = client.queryPurchases("inapp");
        }
        if (result != null) {
            List purchasesList = result.getPurchasesList();
            boolean noPurchases = purchasesList == null || purchasesList.isEmpty();
            if (!noPurchases) {
                // The result's own BillingResult is passed on, so a non-OK code there takes
                // onPurchasesUpdated's failure branch and clears promoInfo.
                BillingResult billingResult = result.getBillingResult();
                Intrinsics.checkNotNullExpressionValue(billingResult,
                        "purchasesResult.billingResult");
                this.onPurchasesUpdated(billingResult, result.getPurchasesList());
            }
        }
    }

    /**
     * Works like queryInAppPurchases for subscriptions: unacknowledged ones go to the server, and
     * acknowledged auto-renewing ones lead to no action in onPurchasesUpdated.
     */
    public final void querySubscriptionPurchases() {
        Intrinsics.checkNotNullParameter("GoogleBillingManager", "tag");
        BillingClient client = this.billingClient;
        Purchase.PurchasesResult result;
        if (client == null) {
            result = null;
        } else {
            result = client.queryPurchases("subs");
        }
        if (result != null) {
            List purchasesList = result.getPurchasesList();
            boolean noPurchases = purchasesList == null || purchasesList.isEmpty();
            if (!noPurchases) {
                BillingResult billingResult = result.getBillingResult();
                Intrinsics.checkNotNullExpressionValue(billingResult,
                        "purchasesResult.billingResult");
                this.onPurchasesUpdated(billingResult, result.getPurchasesList());
            }
        }
    }

    /**
     * Completion for consumeAsync; it only checks its arguments for null and reads the debug
     * message, so consume results reach neither the callback nor any field.
     */
    public static final void onConsumeFinished(BillingResult billingResult, String consumeString) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(consumeString, "$noName_1");
        billingResult.getDebugMessage();
        Intrinsics.checkNotNullParameter("GoogleBillingManager", "tag");
    }

    /**
     * Static, so the manager is passed in explicitly; it runs when querySkuDetailsAsync answers.
     */
    public static final void onSkuDetailsResult(GoogleBillingManager manager,
            BillingResult billingResult, List skuDetailsList) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter("GoogleBillingManager", "tag");
        int code = billingResult.getResponseCode();
        String productId;
        ProductDetails productDetails;
        // On OK the callback receives the cache merged with the new details: cache {a} plus result
        // {b} reports {a, b}, and a returned sku that is already cached replaces its old entry in
        // both maps.
        if (code == 0) {
            HashMap skusMap = new HashMap();
            // Clearing pendingSkus keeps a later successful setup from querying these skus again.
            manager.pendingSkus = null;
            Collection skuDetail = manager.skuDetailsMap.values();
            Iterator detailsIterator = skuDetail.iterator();

            while (detailsIterator.hasNext()) {
                SkuDetails skuModel = (SkuDetails) detailsIterator.next();
                productId = skuModel.getSku();
                Intrinsics.checkNotNullExpressionValue(productId, "skuDetail.sku");
                String price = skuModel.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "skuDetail.price");
                String title = skuModel.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "skuDetail.title");
                productDetails = new ProductDetails(productId, price, title);
                skusMap.put(skuModel.getSku(), productDetails);
            }

            // On OK with a null list, the callback still receives the cached details.
            if (skuDetailsList != null) {
                Iterator resultIterator = skuDetailsList.iterator();

                while (resultIterator.hasNext()) {
                    SkuDetails skuModel = (SkuDetails) resultIterator.next();
                    String idkey = skuModel.getSku();
                    Intrinsics.checkNotNullExpressionValue(idkey, "skuDetail.sku");
                    String priceValue = skuModel.getPrice();
                    Intrinsics.checkNotNullExpressionValue(priceValue, "skuDetail.price");
                    String title = skuModel.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "skuDetail.title");
                    productDetails = new ProductDetails(idkey, priceValue, title);
                    productId = skuModel.getSku();
                    Intrinsics.checkNotNullExpressionValue(productId, "skuDetail.sku");
                    skusMap.put(productId, productDetails);
                    HashMap detailsMap = manager.skuDetailsMap;
                    idkey = skuModel.getSku();
                    Intrinsics.checkNotNullExpressionValue(idkey, "skuDetail.sku");
                    Intrinsics.checkNotNullExpressionValue(skuModel, "skuDetail");
                    // New details enter the cache, so the next loadSkus for these skus is answered
                    // without a query, and purchases of them find their price.
                    detailsMap.put(idkey, skuModel);
                }
            }

            WeakReference callback = manager.callback;
            if (callback != null) {
                BillingManagerBase.BillingCallback billingCallback =
                        (BillingManagerBase.BillingCallback) callback.get();
                if (billingCallback != null) {
                    billingCallback.onSkuDetailsLoaded(skusMap);
                }
            }

        } else {
            // On failure nothing is cached and pendingSkus keeps its value, so a later setup
            // success requests the parked skus again.
            WeakReference callback = manager.callback;
            if (callback != null) {
                BillingManagerBase.BillingCallback billingCallback =
                        (BillingManagerBase.BillingCallback) callback.get();
                if (billingCallback != null) {
                    billingCallback.onError(billingResult.getDebugMessage());
                }
            }
        }

    }

    /**
     * Same merge and report as onSkuDetailsResult, except that pendingSkus is left unchanged on
     * success.
     */
    public static final void onSkuDetailsResultFallback(GoogleBillingManager manager,
            BillingResult billingResult, List skuDetailsList) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter("GoogleBillingManager", "tag");
        int code = billingResult.getResponseCode();
        String productId;
        ProductDetails productDetails;
        if (code == 0) {
            HashMap skusMap = new HashMap();
            Collection skuDetail = manager.skuDetailsMap.values();
            Iterator detailsIterator = skuDetail.iterator();

            while (detailsIterator.hasNext()) {
                SkuDetails skuModel = (SkuDetails) detailsIterator.next();
                productId = skuModel.getSku();
                Intrinsics.checkNotNullExpressionValue(productId, "skuDetail.sku");
                String price = skuModel.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "skuDetail.price");
                String title = skuModel.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "skuDetail.title");
                productDetails = new ProductDetails(productId, price, title);
                skusMap.put(skuModel.getSku(), productDetails);
            }

            if (skuDetailsList != null) {
                Iterator resultIterator = skuDetailsList.iterator();

                while (resultIterator.hasNext()) {
                    SkuDetails skuModel = (SkuDetails) resultIterator.next();
                    String idkey = skuModel.getSku();
                    Intrinsics.checkNotNullExpressionValue(idkey, "skuDetail.sku");
                    String priceValue = skuModel.getPrice();
                    Intrinsics.checkNotNullExpressionValue(priceValue, "skuDetail.price");
                    String valueName = skuModel.getTitle();
                    Intrinsics.checkNotNullExpressionValue(valueName, "skuDetail.title");
                    productDetails = new ProductDetails(idkey, priceValue, valueName);
                    productId = skuModel.getSku();
                    Intrinsics.checkNotNullExpressionValue(productId, "skuDetail.sku");
                    skusMap.put(productId, productDetails);
                    HashMap detailsMap = manager.skuDetailsMap;
                    idkey = skuModel.getSku();
                    Intrinsics.checkNotNullExpressionValue(idkey, "skuDetail.sku");
                    Intrinsics.checkNotNullExpressionValue(skuModel, "skuDetail");
                    detailsMap.put(idkey, skuModel);
                }
            }

            WeakReference callback = manager.callback;
            if (callback != null) {
                BillingManagerBase.BillingCallback billingCallback =
                        (BillingManagerBase.BillingCallback) callback.get();
                if (billingCallback != null) {
                    billingCallback.onSkuDetailsLoaded(skusMap);
                }
            }

        } else {
            WeakReference callback = manager.callback;
            if (callback != null) {
                BillingManagerBase.BillingCallback billingCallback =
                        (BillingManagerBase.BillingCallback) callback.get();
                if (billingCallback != null) {
                    billingCallback.onError(billingResult.getDebugMessage());
                }
            }
        }

    }

}
