/*
 * Handles the server's answer to a sent purchase, and is passed as a callback because it is a
 * function type. When the response reports success, it clears the promo and league preference keys
 * for the first SKU and resets the manager's promo and league info. It then forwards any system
 * messages and consumes the purchase if it does not auto-renew. Finally it logs the purchase to
 * analytics and AppsFlyer and notifies the manager's callback with the SKU. A response without
 * success only logs a failure event.
 */
package org.pelrirel.balootmasters.billing

import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib

import java.util.HashMap

import app.analytics.AnalyticsLogger
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.billing.model.RealPrice
import app.billing.product.GoogleBillingManager
import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * When realPrice is null, the price is reported as "0" and the currency as "-" in every event.
 */
class PurchaseResultHandler(
    private val purchase: Purchase,
    private val manager: GoogleBillingManager,
    private val realPrice: RealPrice?
) : (ApiResult<BaseModel>) -> Unit {

    override fun invoke(result: ApiResult<BaseModel>) {
        // Any result other than Success is ignored: nothing is cleared, consumed or logged.
        if (result is ApiResult.Success) {
            result.response.run {
                if (hasSuccess()) {

                    // Drop the stored promo and league ids for the purchased product
                    val promoPrefs: SharedPreferences? =
                        BLTApplication.getAppContext()?.let { PreferenceManager.getDefaultSharedPreferences(it) }
                    // Without an app context the preferences are null, so the stored id is left in
                    // place.
                    if (promoPrefs != null) {
                        val editor = promoPrefs.edit()
                        // Only the first SKU is used; for a SKU "gold_100" this removes the key
                        // "promoId_gold_100".
                        editor.remove("promoId_" + purchase.skus[0])
                        editor.apply()
                    }

                    val leaguePrefs: SharedPreferences? =
                        BLTApplication.getAppContext()?.let { PreferenceManager.getDefaultSharedPreferences(it) }
                    if (leaguePrefs != null) {
                        val editor = leaguePrefs.edit()
                        editor.remove("leagueId_" + purchase.skus[0])
                        editor.apply()
                    }
                    if (hasSystemMessage()) {
                        manager.callback?.get()?.onSystemMessages(systemMessages)
                    }
                    manager.run {
                        promoInfo = null
                        leagueInfo = null
                    }
                    // Only purchases that do not auto-renew are consumed, so a one-time product
                    // can be bought again while an auto-renewing purchase stays owned.
                    if (!purchase.isAutoRenewing) {
                        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                        // If billingClient is null, no consume request is sent.
                        manager.billingClient?.consumeAsync(params) { billingResult, purchaseToken ->
                            billingResult.onConsumeResponse(purchaseToken)
                        }
                    }

                    val data = HashMap<String, String>().apply {
                        // The price is written as Double text, so a value of 4.99 becomes "4.99".
                        put("Price", realPrice?.value?.toString() ?: "0")
                        put("ProductId", purchase.skus[0])
                    }
                    AnalyticsLogger.logEvent("In_App_Purchase", data)
                    val currency = realPrice?.currency ?: "-"
                    val price = realPrice?.value?.toString() ?: "0"
                    AppsFlyerLib.getInstance().validateAndLogInAppPurchase(
                        BLTApplication.getAppContext(), "BASE64_ENCODED_PUBLIC_KEY_PLACEHOLDER", purchase.signature,
                        purchase.originalJson, price, currency, data
                    )
                    // This is a substring match, so any SKU that contains "vippacknrs" counts as a
                    // VIP purchase.
                    if (purchase.skus[0].contains("vippacknrs")) {
                        AnalyticsLogger.logEvent("Purchased_Vip", null)
                        AppsFlyerLib.getInstance().logEvent(
                            BLTApplication.getAppContext(),
                            "Purchased_Vip",
                            null
                        )
                    }
                    manager.callback?.get()?.onMessage(purchase.skus[0])
                } else {
                    // This map is typed String to Any, unlike the String to String map in the
                    // success branch, but it holds the same two keys.
                    val data = HashMap<String, Any>().apply {
                        put("Price", realPrice?.value?.toString() ?: "0")
                        put("ProductId", purchase.skus[0])
                    }
                    AnalyticsLogger.logEvent("In_App_Purchase_Failed", data)
                    AppsFlyerLib.getInstance().logEvent(
                        BLTApplication.getAppContext(),
                        "In_App_Purchase_Failed",
                        data
                    )
                }
            }
        }
    }

    companion object {
        // The consume result is only read for debugging
        private fun BillingResult.onConsumeResponse(purchaseToken: String) {
            debugMessage
        }
    }
}
