/*
 * Connects a screen to in-app billing and to a live chat feed. Callbacks from the billing manager
 * become LiveData: product details go to usersData, and purchase events briefly set purchaseStatus
 * and purchaseSku. The first read of chatData calls connectChat for the global chat. That signs in
 * anonymously if needed, then subscribeToChat registers this object as a listener on the latest
 * message, and each added message is parsed off the main thread and posted to chatData. onCleared
 * sets cleared, detaches the chat listener and ends the billing connection.
 */
package org.pelrirel.balootmasters.base.model

import android.app.Activity
import android.preference.PreferenceManager
import app.billing.product.BillingManagerBase
import app.billing.product.GoogleBillingManager
import app.billing.product.ProductDetails
import app.billing.price.RealPriceData
import app.session2.ChatDatabase
import app.session2.UserSession
import app.util.helpers.AppUtils
import app.session.adapter.AdapterRegistry
import com.android.billingclient.api.BillingFlowParams
import com.appsflyer.AppsFlyerLib
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.AuthResult
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.TaskExecutors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.common.model.ChatMessage
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.service.comunication.SystemMessage
import org.pelrirel.balootmasters.util.gson.Avatar
import java.lang.ref.WeakReference
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.Query
import com.google.gson.GsonBuilder
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.android.gms.tasks.OnCompleteListener

open class MainActivityVM : ActivityViewModel(), BillingManagerBase.BillingCallback, ChildEventListener {
    val chatData: MutableLiveData<ChatMessage> by lazy {
        MutableLiveData<ChatMessage>().apply {
            connectChat(null, ChatType.GlobalChat)
        }
    }
    var chatQuery: Query? = null
    /**
     * Set only in onCleared and read by the sign-in completion, so a sign-in that finishes after
     * clearing never subscribes.
     */
    private var cleared = false
    val billingManager: BillingManagerBase by lazy {
        GoogleBillingManager().apply {
            // The manager holds this view model only through a WeakReference, so the reference
            // alone does not keep it from being collected.
            callback = WeakReference(this@MainActivityVM)
        }
    }
    val usersData = MutableLiveData<HashMap<String, ProductDetails>>()
    val purchaseSku = MutableLiveData<String?>()
    /**
     * -1 is the resting value, and onMessage sets 999 only for a moment.
     */
    val purchaseStatus = MutableLiveData<Int>(-1)

    override fun onSkuDetailsLoaded(details: HashMap<String, ProductDetails>?) {
        usersData.setValue(details)
    }

    override fun onMessage(sku: String) {
        // Emit a one-off signal, then reset so the next one is seen again
        purchaseStatus.setValue(999)
        // setValue delivers at once to active observers, so they see 999 and then -1 straight
        // after; the same holds for the sku and null below.
        purchaseStatus.setValue(-1)
        purchaseSku.setValue(sku)
        purchaseSku.setValue(null)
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
        leagueId: Int? = null
    ) {
        // A missing activity or SKU ends the call silently, with no event tracked and no flow
        // launched.
        if (activity == null || productSKu == null) {
            return
        }
        (billingManager as GoogleBillingManager).let { manager ->
            val skuDetail = manager.skuDetailsMap[productSKu] ?: return
            val map = mapOf("ProductId" to productSKu)
            AppUtils.trackEventAndLog(
                AppsFlyerLib.getInstance(),
                "In_App_Purchase_Start",
                map,
                "In_App_Purchase_Start",
                map
            )
            // promoInfo and leagueInfo are set only when a value is given, paired with this SKU;
            // otherwise any earlier pair stays on the manager.
            winNo?.let {
                manager.promoInfo = productSKu to it
            }
            leagueId?.let {
                manager.leagueInfo = productSKu to it
            }
            // Price is kept as currency code plus amount in micros, e.g. 4990000 micros for 4.99.
            val realPriceData = RealPriceData(skuDetail.priceCurrencyCode, skuDetail.priceAmountMicros)
            // Remember the real price of the product, stored as JSON under its SKU
            BLTApplication.getAppContext()?.let { PreferenceManager.getDefaultSharedPreferences(it) }?.edit()?.let { editor ->
                if (AdapterRegistry.jsonAdapterFactory == null) {
                    // The Gson instance is built once and shared through AdapterRegistry, and later
                    // purchases reuse it.
                    val builder = GsonBuilder()
                    AppUtils.registerParser(builder, Boolean::class.javaObjectType)
                    AppUtils.registerThreeParsers(builder, Boolean::class.javaPrimitiveType, Avatar::class.java, FLAAnimationEntity::class.java)
                    AdapterRegistry.typeAdapterFactory = builder
                    // The builder is kept too, so other code can reach the same registered
                    // parsers.
                    AdapterRegistry.jsonAdapterFactory = builder.create()
                }
                editor.putString(productSKu, AdapterRegistry.jsonAdapterFactory!!.toJson(realPriceData))
                editor.apply()
            }
            val flowParamsBuilder = BillingFlowParams.newBuilder().setSkuDetails(skuDetail)
                    .setObfuscatedAccountId(UserSession.userId)
            // Both old values must be present, but only the token is sent; oldSKU only gates this
            // branch.
            if (oldSKU != null && oldPurchaseToken != null) {
                flowParamsBuilder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(oldPurchaseToken).build())
            }
            // After onCleared the client is null, so no flow is launched.
            manager.billingClient?.launchBillingFlow(activity, flowParamsBuilder.build())
        }
    }

    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildKey: String?) {
        // Parsing runs on the Default dispatcher, so the result must use postValue; LiveData may
        // merge rapid posts, so observers can miss all but the latest.
        uiScope.launch(Dispatchers.Default) {
            val message = ChatMessage.fromSnapshot(dataSnapshot)
            chatData.postValue(message)
        }
    }

    override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildKey: String?) {}
    override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
    override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildKey: String?) {}
    override fun onCancelled(databaseError: DatabaseError) {}

    override fun onCleared() {
        cleared = true
        // Detaches from the current query so no more messages are posted after clearing.
        chatQuery?.removeEventListener(this)
        (billingManager as GoogleBillingManager).let {
            it.billingClient?.endConnection()
            it.billingClient = null
        }
        super.onCleared()
    }

    fun connectChat(chatId: String?, chatType: ChatType?) {
        // A failed sign-in, or one that completes after the view model is cleared, leaves the chat unsubscribed.
        val hasUser: (Boolean) -> Unit = { successful ->
            if (successful && !cleared) {
                subscribeToChat(chatId, chatType)
            }
        }
        // Without a signed-in user, sign in anonymously and subscribe once that completes
        val auth = FirebaseAuth.getInstance()
        val user: FirebaseUser? = auth.currentUser
        val signedIn: Boolean
        if (user == null) {
            signedIn = false
            val task = auth.signInAnonymously()
            val listener = OnCompleteListener<AuthResult> { result -> ChatDatabase.onTaskComplete(hasUser, result) }
            // The completion runs on the main thread, where the subscription and the read of
            // cleared also happen.
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener)
        } else {
            signedIn = true
        }
        if (signedIn) {
            subscribeToChat(chatId, chatType)
        }
    }

    fun subscribeToChat(chatId: String?, chatType: ChatType?) {
        val chatReference = when (chatType) {
            ChatType.GlobalChat -> ChatDatabase.INSTANCE.getChatReference(null, ChatType.GlobalChat)
            else -> ChatDatabase.INSTANCE.getChatReference(chatId, chatType)
        }
        // If no reference comes back, the previous subscription stays active.
        if (chatReference != null) {
            // Detaching from the old query first means only one query feeds chatData when the chat
            // changes.
            chatQuery?.removeEventListener(this)
            // limitToLast(1) keeps only the newest child in view, so onChildAdded fires for the
            // latest message and then for each new one.
            val query = chatReference.limitToLast(1).orderByChild("tsC")
            chatQuery = query
            query.removeEventListener(this)
            // Register this view model as child listener on the latest chat message
            chatQuery?.addChildEventListener(this)
        }
    }
}
