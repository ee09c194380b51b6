/*
 * Shows the in-game store as a fragment with six top tabs, each split into subtabs coded as the
 * tab number times ten plus the subtab's position (41 is the first subtab of tab 4). setupViews
 * reads the starting tab from the arguments and asks viewController to open it. Each StoreModel
 * that comes back goes through renderModel, which animates the layout, relabels the subtabs, asks
 * the billing manager for store product details, refills the StoreAdapter and picks the grid's
 * column count. Taps and StoreAdapter callbacks then go to viewController or gameVM, and server
 * replies return through handleOtherUpdate. TabWord draws each top tab's localized word as that
 * button's image.
 */
package org.pelrirel.balootmasters.store

import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.Directions
import app.billing.product.GoogleBillingManager
import app.billing.product.ProductDetails
import app.ui.binding.StoreViewBinding
import app.dialog.ChangeUsernameDialog
import app.dialog.ExchangeRubiesDialog
import app.dialog.VipDialog
import app.leaderboards.formatPlaceholders
import app.leaderboards.setGone
import app.leaderboards.setTextPadding
import app.leaderboards.setVisible
import app.leaderboards.showDialogOnce
import app.session2.NetworkUtils
import app.session2.UserSession
import app.store.adapter.StoreAdapter
import app.store.adapter.StoreViewArgs
import ui.update.UIUpdate
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.activity.MainGameActivity
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.custom.recycler.BLTStaggeredGridLayoutManager
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.store.model.ChangeUsernameResponse
import org.pelrirel.balootmasters.store.model.ExchangeRubiesResponse
import org.pelrirel.balootmasters.store.model.ProductType
import org.pelrirel.balootmasters.store.model.SkinPackage
import org.pelrirel.balootmasters.store.model.SkinShopPurchaseType
import org.pelrirel.balootmasters.store.model.StoreModel
import org.pelrirel.balootmasters.store.model.StorePackage
import org.pelrirel.balootmasters.store.model.StoreTab
import org.pelrirel.balootmasters.store.model.StoreViewVM
import org.pelrirel.balootmasters.util.NumberUtil

/**
 * Registered as the StoreAdapter's listener, so purchase, equip and name-change requests from list
 * items come back through the StoreListener overrides below.
 */
class StoreView : BaseFragment<StoreModel, StoreViewVM>(), StoreAdapter.StoreListener {

    /**
     * Assigned in setupContentView; every method that touches binding needs that call to have run
     * first, or the lateinit access throws.
     */
    override lateinit var binding: StoreViewBinding

    /**
     * Null until setupViews creates it, so the adapter?.run blocks in renderModel do nothing if a
     * model is rendered before then.
     */
    private var adapter: StoreAdapter? = null

    override val modelClazz: Class<StoreViewVM>
        get() = StoreViewVM::class.java

    override val stubLayout: Int
        get() = R.layout.store_view

    private fun exchangeRubies(rubies: Int, amount: Int) {
        viewController.exchangeRubies(rubies, amount)
    }

    /**
     * Does nothing when storeData has no exchange rates yet. On confirm, the chosen currency and
     * amount are sent off, and diamondsToReceive is kept in viewController.tabIndex, which
     * handleOtherUpdate later passes as the last argument of the success dialog.
     */
    private fun showExchangeRubiesDialog() {
        val exchangeRates = viewController.storeData.value?.exchangeRates
        if (exchangeRates != null) {
            val dialog = ExchangeRubiesDialog.newInstance(exchangeRates)
            dialog.onButtonClickListener = { _, any ->
                if (any is ExchangeRubiesDialog.OutData) {
                    exchangeRubies(any.currencyFrom, any.rubiesToExchange)
                    viewController.tabIndex = any.diamondsToReceive
                }
            }
            dialog.show(childFragmentManager, "ExchangeRubiesDialog")
        }
    }

    /**
     * Dispatches on the response type; any other response type is ignored here.
     */
    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when (val data = uiUpdate.data) {
            is ChangeUsernameResponse -> {
                ChangeUsernameDialog.updateResult(
                    data,
                    uiUpdate.error,
                    childFragmentManager
                )
                // Reopens the current tab after a rename so the list reloads, using tab 0 and
                // subtab 0 when no model exists.
                viewController.openTab(
                    viewController.model?.tab ?: 0,
                    viewController.model?.subTab ?: 0
                )
            }
            is ExchangeRubiesResponse -> {
                // Only state 1 shows the success dialog; other states show nothing from this
                // method.
                if (uiUpdate.state == 1) {
                    showMessageDialog(
                        R.drawable.success_pop_up_icon,
                        Directions.localize(this,"exchange_successful_message"),
                        Directions.localize(this,"exchange_successful"),
                        true,
                        viewController.tabIndex
                    )
                }
            }
        }
    }

    override fun onNameChangeRequested() {
        showChooseUserNameDialog()
    }

    override fun onSubscriptionPending() {
        showMessageDialog(
            R.drawable.icon_popup_warning,
            Directions.localize(this,"pending_vip_subscription_error"),
            "warning"
        )
    }

    /**
     * Fills the message's placeholder with the localized "platform_iOS" word.
     */
    override fun onStoreRefresh() {
        showMessageDialog(
            R.drawable.icon_popup_warning,
            Directions.localize(this,"subscribed_on_other_platform").formatPlaceholders(Directions.localize(this,"platform_iOS")
            ),
            "warning"
        )
    }

    override fun onTimeLeftUpdated(timeLeft: Long) {
        // Formats the remaining time into a string that is inserted into the
        // cancelled-subscription warning.
        val duration = NumberUtil.formatDate(timeLeft, true)
        showMessageDialog(
            R.drawable.icon_popup_warning,
            Directions.localize(this,"cancelled_vip_subscription_error").formatPlaceholders(duration),
            "warning"
        )
    }

    /**
     * Redraws the whole screen from one model. Both transitions begin before any view is changed,
     * so every change below is animated instead of applied instantly.
     */
    override fun renderModel(model: StoreModel) {
        model as StoreModel
        val transitionSet = TransitionSet()
        // Sequential ordering makes fade-out and bounds change run together first, and fade-in
        // only after they finish.
        transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
        val set = TransitionSet()
        set.addTransition(Fade(Fade.OUT))
        set.addTransition(ChangeBounds())
        transitionSet.addTransition(set)
        transitionSet.addTransition(Fade(Fade.IN))
        // The footer is left out here because it gets its own transition below, and the recycler's
        // children are left out so list items are not faded by this set.
        transitionSet.excludeTarget(R.id.footer,true)
        transitionSet.excludeChildren(R.id.recycler,true)

        TransitionManager.beginDelayedTransition(binding.root as ViewGroup,transitionSet)

        val transitionSet1 = TransitionSet()
        transitionSet1.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
        val set1 = TransitionSet()
        set1.addTransition(ChangeBounds())
        set1.addTransition(Slide())

        transitionSet1.addTransition(set1)
        // Bounds change and slide run together on the footer alone.
        TransitionManager.beginDelayedTransition(binding.footer, transitionSet1)

        val tab = model.tab
        val subTab = model.subTab
        updateTitle(tab)
        updateTabSelection(tab)

        // Each subtab's tag stores its code for onOtherClick, and the subtab whose code equals
        // subTab is disabled to mark it as selected. Example: tab 4 with subTab 42 leaves subtab1
        // and subtab3 enabled and disables subtab2.
        when (tab) {
            1 -> {
                binding.subtab1.text = Directions.localize(this, "subtab_packs")
                binding.subtab1.isEnabled = 11 != subTab
                binding.subtab1.tag = 11
                binding.subtab2.text = Directions.localize(this, "subtab_gifts")
                binding.subtab2.isEnabled = 12 != subTab
                binding.subtab2.tag = 12
                // Tab 1 shows the footer, while every other tab hides it.
                binding.footer.setVisible()
                binding.subtab1.setVisible()
                binding.subtab2.setVisible()
                binding.subtab3.setGone()
            }
            2 -> {
                // The VIP tab's first subtab reads "subscription" or "packs" depending on vipType.
                binding.subtab1.text = if (model.vipType == ProductType.VipSubscription) {
                    Directions.localize(this, "subtab_subscription")
                } else Directions.localize(this, "subtab_packs")
                binding.subtab1.isEnabled = 21 != subTab
                binding.subtab1.tag = 21
                binding.subtab2.text = Directions.localize(this, "subtab_gifts")
                binding.subtab2.isEnabled = 22 != subTab
                binding.subtab2.tag = 22
                binding.subtab1.setVisible()
                binding.subtab2.setVisible()
                binding.subtab3.setGone()
                binding.footer.setGone()
            }
            3 -> {
                binding.subtab1.text = Directions.localize(this, "avatars")
                binding.subtab1.isEnabled = 31 != subTab
                binding.subtab1.tag = 31
                binding.subtab2.text = Directions.localize(this, "name_title")
                binding.subtab2.isEnabled = 32 != subTab
                binding.subtab2.tag = 32
                binding.subtab1.setVisible()
                binding.subtab2.setVisible()
                binding.subtab3.setGone()
                binding.footer.setGone()
            }
            4 -> {
                binding.subtab1.text = Directions.localize(this, "cards_front")
                binding.subtab1.isEnabled = 41 != subTab
                binding.subtab1.tag = 41
                binding.subtab2.text = Directions.localize(this, "cards_back")
                binding.subtab2.isEnabled = 42 != subTab
                binding.subtab2.tag = 42
                binding.subtab3.text = Directions.localize(this, "table_background")
                binding.subtab3.isEnabled = 43 != subTab
                binding.subtab3.tag = 43
                binding.subtab1.setVisible()
                binding.subtab2.setVisible()
                binding.subtab3.setVisible()
                binding.footer.setGone()
            }
            5 -> {
                binding.subtab1.text = Directions.localize(this, "icons")
                binding.subtab1.isEnabled = 51 != subTab
                binding.subtab1.tag = 51
                binding.subtab2.text = Directions.localize(this, "bubble_background")
                binding.subtab2.isEnabled = 52 != subTab
                binding.subtab2.tag = 52
                binding.subtab1.setVisible()
                binding.subtab2.setVisible()
                binding.subtab3.setGone()
                binding.footer.setGone()
            }
            else -> {
                binding.subtab1.setGone()
                binding.subtab2.setGone()
                binding.subtab3.setGone()
                binding.footer.setGone()
            }
        }

        // True only on tab 2 while vipType is VipSubscription.
        val isVipSubscription =
            (model.vipType == ProductType.VipSubscription && model.tab == 2)
        val packages = model.packages
        val donations = model.donations
        val validPackages = packages != null && packages.isNotEmpty()
        val validDonations = donations?.isNotEmpty() == true
        // Billing is queried only when at least one list has entries and the host activity is
        // MainGameActivity.
        if (validPackages || validDonations) {
            val activity = activity
            if (activity is MainGameActivity) {
                if (isVipSubscription) {
                    val skuList = ArrayList<String>()
                    // In subscription mode donations go through the ordinary loadSkus path, while
                    // packages are queried below with the SUBS type.
                    addPackageIds(donations, skuList)
                    activity
                        .activityModel
                        .billingManager
                        .loadSkus(skuList)

                    // Subscription products are queried separately with the SUBS type
                    val subscriptionList = ArrayList<String>()
                    addPackageIds(packages, subscriptionList)
                    val billingManager = activity.activityModel.billingManager as GoogleBillingManager
                    if (subscriptionList.isNotEmpty()) {
                        // When the billing client is not ready, no subscription query is made in
                        // this pass.
                        if (billingManager.billingClient?.isReady == true) {
                            val knownSkus = billingManager.skuDetailsMap.keys
                            // Drops ids already in skuDetailsMap so only unknown ones are queried.
                            // Example: ids [a, b] with a already cached queries only b.
                            subscriptionList.removeAll(knownSkus)
                            if (subscriptionList.isNotEmpty()) {
                                val params = SkuDetailsParams.newBuilder()
                                    .setSkusList(subscriptionList)
                                    .setType(BillingClient.SkuType.SUBS)
                                    .build()
                                billingManager.billingClient?.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                                    GoogleBillingManager.onSkuDetailsResult(billingManager, billingResult, skuDetailsList)
                                }
                            } else if (billingManager.skuDetailsMap.isNotEmpty()) {
                                // All ids are already cached, so every cached entry is rebuilt as
                                // ProductDetails and handed straight to the callback without a
                                // query.
                                val productDetails = HashMap<String, ProductDetails>()
                                for (skuDetail in billingManager.skuDetailsMap.values) {
                                    val details = ProductDetails(skuDetail.sku, skuDetail.price, skuDetail.title)
                                    productDetails[skuDetail.sku] = details
                                }
                                billingManager.callback?.get()?.onSkuDetailsLoaded(productDetails)
                            }
                        }
                    }
                } else {
                    // Packages come first, then donations, in one list.
                    val skuList = ArrayList<String>()
                    addPackageIds(packages, skuList)
                    addPackageIds(donations, skuList)
                    activity.activityModel.billingManager.loadSkus(skuList)
                }
            }
        }
        // This must run before the adapter block, because diamondsMode reads the VIP level from
        // UserSession.user.
        model.user?.let { user ->
            UserSession.setCurrentUser(user)
        }
        // Picks the skin list from subCategoryList by subtab: 41, 31 and 51 use index 0, 42 and 52
        // use index 1, and 43 uses index 2. A list too short for the index gives null instead of
        // throwing. Example: subTab 43 with two entries leaves skins null.
        var skins : Array<SkinPackage> ? = null
        model.subCategoryList?.also {
            if (it.isNotEmpty()) {
                val size = it.size
                skins = when (model.subTab) {
                    43 -> { if (size > 2) it[2] else null }
                    42 -> { if (size > 1)  it[1] else null }
                    41 -> { if (size > 0)  it[0] else null  }
                    31 -> {  if (size > 0) it[0] else null }
                    51 -> {  if (size > 0) it[0] else null }
                    52 -> {   if (size > 1) it[1] else null }
                    else -> {
                        null
                    }
                }?. itemList
            }
        }
        adapter?.run {
            this.packages = model.packages
            // Int.MAX_VALUE / 2 is 1073741823, taken modulo the package count. Example: four
            // packages give position 3. The takeIf turns a null or empty list into modulo 1,
            // giving 0 and avoiding division by zero.
            val initialPosition = Int.MAX_VALUE / 2 % (packages?.size?.takeIf { it > 0 } ?: 1)
            setSelectedPosition(initialPosition)
            diamondPackages = model.donations
            skinPackages = skins
            paymentHistory = model.history
            storeTab = getStoreTab(model.tab, model.subTab)
            // Reads the VIP level of the user set just above, so it relies on that step running
            // first.
            diamondsMode = (UserSession.user?.vip ?: 0) > 0
            nameChangeEnabled = model.canChangeName
            notifyDataSetChanged()
        }
        // Headers are refreshed after vipSubscription is set and again after platform is set.
        adapter?.run {
            vipSubscription = (model.vipType == ProductType.VipSubscription)
            refreshHeaders()
            platform = model.subscribedPlatform
            refreshHeaders()
        }

        // With an empty list, tab 6 shows "no purchases" and every other tab shows "no items". The
        // column count is left as it was in both empty cases.
        val count = adapter?.itemCount ?: 0
        if (model.tab == 6 && count == 0) {
            binding.empty.text = Directions.localize(this,"no_purchases_done")
            binding.empty.setVisible()
        } else if (count == 0) {
            binding.empty.text = Directions.localize(this,"no_items")
            binding.empty.setVisible()
        } else if (model.tab == 2) {
            //2 is VIP tab
            binding.empty.setGone()
            // VIP subtab 21 uses one column. Subtab 22 uses the device grid, and any other tab-2
            // subtab keeps the current count.
            if (model.subTab == 21) {
                val layoutManager = (binding.itemList.layoutManager as BLTStaggeredGridLayoutManager)
                layoutManager.spanCount = 1
            } else if (model.subTab == 22) {
                val layoutManager = (binding.itemList.layoutManager as BLTStaggeredGridLayoutManager)
                val isLandscape = context?.resources?.configuration?.orientation ==  Configuration.ORIENTATION_LANDSCAPE
                val tabletContext = context
                // The tablet flag is read from resources once and cached in NetworkUtils. Later
                // calls reuse it, and it stays null while there is no context.
                if (NetworkUtils.isTablet == null && tabletContext != null) {
                    NetworkUtils.isTablet = tabletContext.resources.getBoolean(R.bool.is_tablet)
                }
                layoutManager.spanCount = getSpanCount(isLandscape, NetworkUtils.isTablet ?: false)
            }
        } else {
            val layoutManager = (binding.itemList.layoutManager as BLTStaggeredGridLayoutManager)
            val isLandscape = context?.resources?.configuration?.orientation ==  Configuration.ORIENTATION_LANDSCAPE
            val tabletContext = context
            if (NetworkUtils.isTablet == null && tabletContext != null) {
                NetworkUtils.isTablet = tabletContext.resources.getBoolean(R.bool.is_tablet)
            }
            layoutManager.spanCount = getSpanCount(isLandscape, NetworkUtils.isTablet ?: false)
            binding.empty.setGone()
        }
        // Opens the username dialog on every render whose model allows a name change.
        if (model.canChangeName) {
            showChooseUserNameDialog()
        }
    }

    /**
     * Appends each non-null packageId in array order. A null array adds nothing, and duplicates
     * are kept.
     */
    fun addPackageIds(types: Array<StorePackage>?, skuList: ArrayList<String>) {
        if (types == null) {
            return
        }
        for (type in types) {
            val packageId = type.packageId
            if (packageId != null) {
                skuList.add(packageId)
            }
        }
    }

    override val title: String get() {
        return Directions.localize(this,"vc_title_store")
    }

    /**
     * Maps a tab and subtab pair to a StoreTab. Tab 6 matches any subtab, and any other unmatched
     * pair, such as (3, 33) or (0, 11), gives null.
     */
    fun getStoreTab(tab: Int, subTab: Int): StoreTab? {
        return when {
            tab == 1 && subTab == 11 -> StoreTab.Chips
            tab == 1 && subTab == 12 -> StoreTab.DonateChips
            tab == 2 && subTab == 21 -> StoreTab.Vip
            tab == 2 && subTab == 22 -> StoreTab.DonateVip
            tab == 3 && subTab == 32 -> StoreTab.Name
            tab == 3 && subTab == 31 -> StoreTab.Avatar
            tab == 4 && subTab == 41 -> StoreTab.CardFace
            tab == 4 && subTab == 42 -> StoreTab.CardBack
            tab == 4 && subTab == 43 -> StoreTab.TableTheme
            tab == 5 && subTab == 51 -> StoreTab.ChatBadge
            tab == 5 && subTab == 52 -> StoreTab.ChatBaloon
            tab == 6 -> StoreTab.History
            else -> null
        }
    }

    override fun setupContentView(fragmentView: View) {
        binding = StoreViewBinding.bind(fragmentView)
    }

    /**
     * refreshBilling runs first on every setup. The tab is read from the arguments only when
     * viewController has no model yet, so a kept model is not reset to the starting tab.
     */
    override fun setupViews() {
        refreshBilling()
        if (viewController.model == null) {
            val args = arguments
            var tab = 1
            // Without an arguments bundle the store starts on tab 1, subtab 0. With a bundle, both
            // keys are required and a missing one throws.
            var subTab = 0

            if (args != null) {
                // Sets the bundle's class loader to StoreViewArgs's before any value is read from
                // it.
                args.classLoader = StoreViewArgs::class.java.classLoader
                if (!args.containsKey("tab")) {
                    throw IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue")
                }
                tab = args.getInt("tab")
                if (!args.containsKey("subTab")) {
                    throw IllegalArgumentException("Required argument \"subTab\" is missing and does not have an android:defaultValue")
                }
                subTab = args.getInt("subTab")
            }

            updateTabSelection(tab)
            updateTitle(tab)
            viewController.openTab(tab, subTab)
        }
        val isLandscape =  context?.resources?.configuration?.orientation ==  Configuration.ORIENTATION_LANDSCAPE
        val tabletContext = context
        if (NetworkUtils.isTablet == null && tabletContext != null) {
            NetworkUtils.isTablet = tabletContext.resources.getBoolean(R.bool.is_tablet)
        }
        val spanCount = getSpanCount(isLandscape, NetworkUtils.isTablet ?: false)
        // The column count is chosen here from orientation and device type, and renderModel may
        // change it later.
        binding.itemList.layoutManager = BLTStaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        adapter = StoreAdapter(this)
        binding.itemList.adapter = adapter
        binding.itemList.setHasFixedSize(true)
        Directions.recyclerBehavior(binding.itemList, 0)

        // The diamonds and VIP tab buttons get click handlers only when showTutorial is set;
        // otherwise both are hidden.
        if (UserSession.showTutorial) {
            binding.tabDiamonds.setOnClickListener(this)
            binding.tabVip.setOnClickListener(this)
        } else {
            binding.tabDiamonds.setGone()
            binding.tabVip.setGone()
        }

        // Each tab button shows its tab's word, and the exchange button its own.
        for ((button, key) in listOf(binding.tabDiamonds to "diamonds", binding.tabVip to "vip", binding.closeButton to "profile_items",
                binding.rightButton to "cards", binding.topButton to "profile_chat", binding.leftButton to "tab_history")) {
            // The device's scaledDensity is passed in so the drawn word is 14sp on any screen.
            button.setImageDrawable(TabWord(Directions.localize(this, key), resources.displayMetrics.scaledDensity))
        }
        binding.confirmButton.text = Directions.localize(this, "exchange")
        binding.confirmButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.rightButton.setOnClickListener(this)
        binding.topButton.setOnClickListener(this)
        binding.leftButton.setOnClickListener(this)
        binding.subtab1.setOnClickListener(this)
        binding.subtab2.setOnClickListener(this)
        binding.subtab3.setOnClickListener(this)
        binding.subtab1.setTextPadding(7, 15, 1)
        binding.subtab2.setTextPadding(7, 15, 1)
        binding.subtab3.setTextPadding(7, 15, 1)
        // Each new usersData value replaces the adapter's packageInfos and redraws the whole list.
        gameVM?.usersData?.observe(viewLifecycleOwner) { data ->
            adapter?.let {
                it.packageInfos = data
                it.notifyDataSetChanged()
            }
        }
        // When a purchase sku is reported while the VIP subscription subtab is open, that subtab
        // is reopened to reload its data.
        gameVM?.purchaseSku?.observe(viewLifecycleOwner) { sku ->
            if (sku != null) {
                val model = viewController.model
                if (model != null && getStoreTab(model.tab, model.subTab) == StoreTab.Vip
                    && model.vipType == ProductType.VipSubscription
                ) {
                    viewController.openTab(model.tab, model.subTab)
                }
            }
        }
    }

    override fun onPurchaseRequested(
        packageId: String,
        sku: String?,
        type: String?,
        token: Int?
    ) {
        gameVM?.launchPurchase(
            activity,
            packageId,
            sku,
            type,
            token
        )
    }
    /**
     * The product code is passed in the token position, with no sku or type.
     */
    override fun onPackageBuyRequested(packageId: String, productCode: Int?) {
        gameVM?.launchPurchase(
            activity,
            packageId,
            null,
            null,
            productCode
        )
    }

    /**
     * Checks the in-game balance before buying. A missing balance counts as 0.
     */
    override fun onPackagePurchase(storePackage: StorePackage) {
        val model = viewController.model ?: return

        val money = storePackage.ingameCurrency
        val currencies = (viewController.model)?.cur
        val type = money?.type
        var canBuy = true
        when (type) {
            // money is non-null whenever type matched here, because type is read through money, so
            // the !! cannot fail in these branches. Example: 50 diamonds against a cost of 80
            // shows the buy dialog instead of buying.
            CurrencyType.DIAMONDS -> {
                val chips = currencies?.firstOrNull { it.type == CurrencyType.DIAMONDS }?.value ?: 0L
                val cost = money!!.value
                if (chips < cost) {
                    showBuyDiamondsDialog(CurrencyType.DIAMONDS) { _, _ ->
                        viewController.openTab(1, 11)
                    }
                    canBuy = false
                }
            }
            CurrencyType.RUBY -> {
                val ruby = currencies?.firstOrNull { it.type == CurrencyType.RUBY }?.value ?: 0L
                val cost = money!!.value
                if (ruby < cost) {
                    showBuyDiamondsDialog(CurrencyType.RUBY) { _, _ ->
                        viewController.openTab(1, 11)
                    }
                    canBuy = false
                }
            }
            else -> canBuy = false
        }

        if (canBuy) {
            val tab = model.tab
            // Only the current tab is sent with the buy request.
            viewController.buyWithCurrency(tab)
        }
    }

    /**
     * Checks are made in order. An equipped skin does nothing, a purchased one is equipped, and an
     * affordable, buyable one is bought. When vipRequired and hasMoney are both true, the VIP
     * message is shown instead. When hasMoney is false, the buy-currency dialog is shown. Any
     * other case, such as affordable but not buyable without a VIP requirement, does nothing.
     */
    override fun onSkinEquipRequested(skinPackage: SkinPackage) {
       val model = viewController.model ?: return
       if (!skinPackage.isEquipped) {
           if (skinPackage.isPurchased) {
               val tab = model.tab
               val itemId = skinPackage.itemId
               viewController.equipSkinItem(tab, itemId)
           } else if (skinPackage.hasMoney && skinPackage.canBuy) {
               val tab = model.tab
               val itemId = skinPackage.itemId
               viewController.buySkinItem(tab, itemId)
           } else {
               if (skinPackage.vipRequired && skinPackage.hasMoney) {
                   val dialogMessage =
                       if (skinPackage.purchaseType == SkinShopPurchaseType.Buy) "vip_buy_item_restriction" else "vip_rent_item_restriction"
                   VipDialog.show(dialogMessage , childFragmentManager)
               } else if (skinPackage.hasMoney == false) {
                   // If the price is missing, diamonds are assumed
                   val type = skinPackage.price?.type ?: CurrencyType.DIAMONDS
                   showBuyDiamondsDialog(type) { _, _ ->
                       viewController.openTab(1, 11)
                   }
               }
           }
       }
    }

    /**
     * Tablet landscape gives 5 columns, tablet portrait and phone landscape give 4, and phone
     * portrait gives 2.
     */
    fun getSpanCount(isLandscape: Boolean, isTabCached: Boolean): Int {
        var spanCount = if (isTabCached && isLandscape) 5 else 4
        if(!isTabCached && !isLandscape) {
            spanCount = 2
        }
        return spanCount
    }

    /**
     * Top tab buttons open their tab's first subtab, and tab_archive opens tab 6 with subtab 0.
     */
    override fun onOtherClick(view: View?) {
        when (view?.id) {
            R.id.tab_diamonds -> {
                updateTabSelection(1)
                viewController.openTab(1, 11)
            }

            R.id.tab_vip -> {
                updateTabSelection(2)
                viewController.openTab(2, 21)
            }

            R.id.tab_profile -> {
                updateTabSelection(3)
                viewController.openTab(3, 31)
            }

            R.id.tab_cards -> {
                updateTabSelection(4)
                viewController.openTab(4, 41)
            }

            R.id.tab_chat -> {
                updateTabSelection(5)
                viewController.openTab(5, 51)
            }

            R.id.tab_archive -> {
                updateTabSelection(6)
                viewController.openTab(6, 0)
            }

            R.id.subtab_1, R.id.subtab_2, R.id.subtab_3 -> {
                // The tag holds the subtab code set in renderModel. Codes 31 and 32 reopen tab 3,
                // and all other codes are sent with tab 0.
                val tab = (view?.tag as Int)
                if (tab == 31 || tab == 32) {
                    viewController.openTab(3, tab)
                } else {
                    viewController.openTab(0, tab)
                }
            }

            R.id.exchange_btn -> {
                // The exchange dialog is shown from loadProfile's callback, not right away.
                viewController.loadProfile {
                    showExchangeRubiesDialog()
                }
            }

        }
    }

    fun showChooseUserNameDialog() {
        // Returns early when the fragment is not attached, since childFragmentManager is needed
        // below.
        if (!isAdded) {
            return
        }
        // The dialog is created inside the block passed with the tag "ChooseUserNameDialog", and
        // the last expression, the dialog, is what the block returns.
        childFragmentManager.showDialogOnce("ChooseUserNameDialog") {
            val dialog = ChangeUsernameDialog.newInstance()
            dialog.onButtonClickListener = { _, any ->
                if (any is ChangeUsernameDialog.UsernameOutData) {
                    any.userName?.let { name ->
                        if (name.isNotBlank()) {
                            viewController.changeName(name)
                        }
                    }
                }
            }
            dialog
        }
    }

    /**
     * Disables the current tab's button and enables the rest. Tab 3, for example, disables
     * closeButton, and a tab outside 1 to 6 enables them all.
     */
    fun updateTabSelection(tab: Int) {
        binding.tabDiamonds.isEnabled = tab != 1
        binding.tabVip.isEnabled = tab != 2
        binding.closeButton.isEnabled = tab != 3
        binding.rightButton.isEnabled = tab != 4
        binding.topButton.isEnabled = tab != 5
        binding.leftButton.isEnabled = tab != 6
    }

    fun updateTitle(tab: Int) {
        val title = when (tab) {
            1 -> Directions.localize(this,"currency_packs")
            2 -> Directions.localize(this,"vip")
            3 -> Directions.localize(this,"profile_items")
            4 -> Directions.localize(this,"cards_and_tables")
            5 -> Directions.localize(this,"chat_items")
            6 -> Directions.localize(this,"purchase_history")
            else -> Directions.localize(this,"vc_title_store")
        }
        // Nothing is set when the fragment has no view.
        view?.findViewById<TextView>(R.id.title)?.text = title
    }
}

/** A tab button's word, drawn as its image in 14sp text. */
private class TabWord(private val word: String, scaledDensity: Float) : Drawable() {
    /**
     * The paint is centered horizontally, so draw passes the bounds' center x as the text's x.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * scaledDensity
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        // The baseline sits half of ascent plus descent above the center. Ascent is negative, so
        // ascent -13 and descent 3 put it 5 pixels below the center, which centers the glyphs
        // vertically.
        canvas.drawText(word, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
    }

    /**
     * Width and height are truncated to whole pixels.
     */
    override fun getIntrinsicWidth() = paint.measureText(word).toInt()

    override fun getIntrinsicHeight() = (paint.descent() - paint.ascent()).toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reports translucent, since only the text's pixels are drawn.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
