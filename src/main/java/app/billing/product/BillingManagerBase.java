/*
 * Defines the shared shape of a billing manager: subclasses load product details through loadSkus
 * and report results, system messages, text and errors through a weakly held BillingCallback, with
 * optional sku-to-id pairs for promo and league.
 */
package app.billing.product;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import org.pelrirel.balootmasters.service.comunication.SystemMessage;

public abstract class BillingManagerBase {

    public WeakReference<BillingManagerBase.BillingCallback> callback;

    public Pair<String, Integer> promoInfo;

    public Pair<String, Integer> leagueInfo;


    public interface BillingCallback {

        void onSkuDetailsLoaded(HashMap<String, ProductDetails> skuData);

        void onSystemMessages(SystemMessage[] messages);

        void onMessage(String message);

        void onError(String message);

    }

    public abstract void loadSkus(ArrayList<String> skus);

}
