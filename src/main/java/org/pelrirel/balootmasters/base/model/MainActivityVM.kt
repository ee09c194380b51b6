package org.pelrirel.balootmasters.base.model

import android.app.Activity
import android.preference.PreferenceManager
import app.billing.product.BillingManagerBase
import app.billing.product.GoogleBillingManager
import app.billing.product.ProductDetails
import app.billing.price.RealPriceData
import app.session2.ChatDatabase
import app.session2.UserSession
import app.game.client.session.json.GsonProvider
import com.android.billingclient.api.BillingFlowParams
import com.appsflyer.AppsFlyerLib
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzj
import com.google.firebase.auth.internal.zzp
import f.r.p_2
import h.c.a.d.n.i_2
import h.c.b.h.d.a.a0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.common.model.ChatMessage
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.service.comunication.SystemMessage
import org.pelrirel.balootmasters.util.gson.Avatar
import java.lang.ref.WeakReference

class MainActivityVM : ActivityViewModel(), BillingManagerBase.BillingCallback, h.c.b.k.a {
    /**
     * Reading chatData for the first time starts connecting to the global chat.
     */
    val chatData: p_2<ChatMessage> by lazy {
        p_2<ChatMessage>().apply {
            connectChat(null, ChatType.GlobalChat)
        }
    }
    var chatQuery: h.c.b.k.k_2? = null
    val billingManager: BillingManagerBase by lazy {
        GoogleBillingManager().apply {
            // The callback is held weakly, so the billing manager does not keep this view model
            // alive after it is cleared.
            callback = WeakReference(this@MainActivityVM)
        }
    }
    val usersData = p_2<HashMap<String, ProductDetails>>()
    val purchaseSku = p_2<String?>()
    /**
     * The status rests at -1 between purchase messages.
     */
    val purchaseStatus = p_2<Int>(-1)

    override fun onSkuDetailsLoaded(details: HashMap<String, ProductDetails>?) {
        usersData.i(details)
    }

    override fun onMessage(sku: String) {
        // Emit a one-off signal, then reset so the next one is seen again
        purchaseStatus.i(999)
        purchaseStatus.i(-1)
        purchaseSku.i(sku)
        purchaseSku.i(null)
    }

    override fun onError(message: String?) {

    }

    override fun onSystemMessages(messages: Array<SystemMessage>?) {
        messages?.forEach {
            enqueueToast(it)
        }
    }

    fun launchPurchase(
        activity: Activity?,
        productSKu: String?,
        oldSKU: String? = null,
        oldPurchaseToken: String? = null,
        winNo: Int? = null,
        coinTop: Int? = null
    ) {
        if (activity == null || productSKu == null) {
            return
        }
        (billingManager as GoogleBillingManager).let { manager ->
            val skuDetail = manager.skuDetailsMap[productSKu] ?: return
            // This is reached only when the SKU's details are already loaded; otherwise nothing is
            // logged, stored or launched.
            val map = mapOf("ProductId" to productSKu)
            h.a.b.a.a.c0(
                AppsFlyerLib.getInstance(),
                "In_App_Purchase_Start",
                map,
                "In_App_Purchase_Start",
                map
            )
            winNo?.let {
                manager.promoInfo = productSKu to it
            }
            // Prices are held in micros, so a price of 1.99 arrives as 1990000 together with its
            // currency code.
            val realPriceData = RealPriceData(skuDetail.priceCurrencyCode, skuDetail.priceAmountMicros)
            // Remember the real price of the product, stored as JSON under its SKU
            BLTApplication.getAppContext()?.let { PreferenceManager.getDefaultSharedPreferences(it) }?.edit()?.let { editor ->
                if (GsonProvider.gson == null) {
                    // The Gson instance is built once and shared through GsonProvider, and later
                    // purchases reuse it.
                    val builder = h.c.c.k_2()
                    h.a.b.a.a.d0(builder, Boolean::class.javaObjectType)
                    h.a.b.a.a.f0(builder, Boolean::class.javaPrimitiveType, Avatar::class.java, FLAAnimationEntity::class.java)
                    GsonProvider.builder = builder
                    GsonProvider.gson = builder.a()
                }
                // This overwrites any price saved earlier for the same SKU.
                editor.putString(productSKu, GsonProvider.gson!!.j(realPriceData))
                // apply() writes asynchronously, so the saved price may not be on disk yet when
                // the purchase flow opens.
                editor.apply()
            }
            val flowParamsBuilder = BillingFlowParams.newBuilder().setSkuDetails(skuDetail)
                    .setObfuscatedAccountId(UserSession.userId)
            // Both the old SKU and its token are required; if either is missing, this is a plain
            // purchase.
            if (oldSKU != null && oldPurchaseToken != null) {
                flowParamsBuilder.setOldSku(oldSKU, oldPurchaseToken)
            }
            // Once onCleared has nulled the client, no flow launches, even though the price has
            // already been saved.
            manager.billingClient?.launchBillingFlow(activity, flowParamsBuilder.build())
        }
    }

    override fun p(dataSnapshot: h.c.b.k.c, previousChildKey: String?) {
        // Parsing runs on the Default dispatcher, off the main thread.
        uiScope.launch(Dispatchers.Default) {
            val message = ChatMessage.fromSnapshot(dataSnapshot)
            chatData.j(message)
        }
    }

    override fun d(dataSnapshot: h.c.b.k.c, previousChildKey: String?) {}
    override fun q(dataSnapshot: h.c.b.k.c) {}
    override fun h(dataSnapshot: h.c.b.k.c, previousChildKey: String?) {}
    override fun b(databaseError: h.c.b.k.d) {}

    override fun onCleared() {
        chatQuery?.e(this)
        (billingManager as GoogleBillingManager).let {
            it.billingClient?.endConnection()
            it.billingClient = null
        }
        super.onCleared()
    }

    fun connectChat(chatId: String?, chatType: ChatType?) {
        // A failed sign-in leaves the chat unsubscribed.
        val hasUser: (Boolean) -> Unit = { successful ->
            if (successful) {
                subscribeToChat(chatId, chatType)
            }
        }
        // Without a signed-in user, sign in anonymously and subscribe once that completes
        val auth = FirebaseAuth.getInstance()
        val user: FirebaseUser? = auth.f
        val signedIn: Boolean
        if (user == null) {
            signedIn = false
            val task = if (user != null && user.q3()) {
                val anonymousUser = auth.f as zzp
                anonymousUser.o = false
                h.c.a.d.e.m.t.a.c0(zzj(anonymousUser))
            } else {
                val api = auth.e
                val app = auth.a_5
                val callback = auth.c()
                val tenantId = auth.k
                val request = a0(tenantId)
                request.c(app)
                request.f(callback)
                api.e(api.d(request), request)
            }
            val listener = h.c.a.d.n.c { result -> ChatDatabase.onSignInComplete(hasUser, result) }
            task.n(i_2.a, listener)
        } else {
            signedIn = true
        }
        // An already signed-in user subscribes at once; otherwise subscribing waits for the
        // sign-in callback.
        if (signedIn) {
            subscribeToChat(chatId, chatType)
        }
    }

    fun subscribeToChat(chatId: String?, chatType: ChatType?) {
        val chatReference = when (chatType) {
            // The global chat ignores chatId.
            ChatType.GlobalChat -> ChatDatabase.instance.getChatReference(null, ChatType.GlobalChat)
            else -> ChatDatabase.instance.getChatReference(chatId, chatType)
        }
        // Without a reference, the current subscription is kept as it is.
        if (chatReference != null) {
            chatQuery?.e(this)
            val query = chatReference.c(1).d("tsC")
            chatQuery = query
            query.e(this)
            // Register this view model as child listener on the latest chat message
            chatQuery?.let { it.a(h.c.b.k.s.b(it.a_5, this, it.b())) }
        }
    }
}
