/*
 * Turns the store's package, skin and payment-history data into rows of a RecyclerView for
 * whichever StoreTab is set, and sends taps to a StoreListener. getItemCount and getItemViewType
 * decide from storeTab which rows exist and which holder type each gets; onCreateViewHolder
 * inflates the matching binding and onBindViewHolder fills it from the shared package arrays,
 * packageInfos and flags. On the Vip tab a nested ViewPager2 carousel reports its page back
 * through setSelectedPosition, which stores selectedPosition and rebinds the footer row that reads
 * it. Callers set storeTab and the arrays, then call the adapter's notify methods for new data to
 * show.
 */
package app.store.adapter

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.billing.product.ProductDetails
import app.home.PagerFlingRunnable
import app.leaderboards.formatNumber
import app.leaderboards.formatPlaceholders
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localize
import app.session2.ResourceLoader
import app.session2.UserSession
import app.ui.binding.HistoryItemBinding
import app.ui.binding.StoreDiamondItemBinding
import app.ui.binding.StoreDiamondsGiftHeaderBinding
import app.ui.binding.StoreDiamondsHeaderBinding
import app.ui.binding.StoreSkinItemBinding
import app.ui.binding.StoreVipHeaderBinding
import app.ui.binding.VipCarouselBinding
import app.ui.binding.VipFooterBinding
import app.ui.binding.VipGiftHeaderBinding
import app.ui.callback.Marker
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils.ScaleType
import kotlin.math.abs
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.store.model.PaymentHistory
import org.pelrirel.balootmasters.store.model.Platform
import org.pelrirel.balootmasters.store.model.ProductType
import org.pelrirel.balootmasters.store.model.SkinPackage
import org.pelrirel.balootmasters.store.model.SkinShopPurchaseType
import org.pelrirel.balootmasters.store.model.StorePackage
import org.pelrirel.balootmasters.store.model.StoreTab
import org.pelrirel.balootmasters.util.NumberUtil

/**
 * Has no storage of its own beyond these public fields, so callers must assign storeTab together
 * with the matching array before the list lays out. listener may be null, and every tap handler
 * then does nothing.
 */
class StoreAdapter internal constructor(val listener: StoreListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Marker {
    /**
     * When true the Vip tab gets a third footer row, the carousel title switches to the
     * subscription text, and setSelectedPosition rebinds that footer.
     */
    var vipSubscription: Boolean = false
    /**
     * Feeds product rows on the Ruby, Chips and Name tabs and the pages of the Vip carousel; the
     * footer indexes it with selectedPosition.
     */
    var packages: Array<StorePackage>? = null
    var diamondsMode: Boolean = false
    var platform: Platform? = null
    /**
     * Set on attach and cleared on detach; it is read only so that setSelectedPosition can avoid
     * notifying while a layout pass runs.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Read instead of packages by the DonateRuby, DonateChips and DonateVip tabs, both for the row
     * count and for product rows.
     */
    var diamondPackages: Array<StorePackage>? = null
    var skinPackages: Array<SkinPackage>? = null
    /**
     * Index into packages of the carousel page last reported through setSelectedPosition, already
     * reduced modulo the package count.
     */
    private var selectedPosition: Int = 0
    /**
     * Store price details keyed by packageId; a missing map or key makes the price label show "-".
     */
    var packageInfos: HashMap<String, ProductDetails>? = null
    var paymentHistory: Array<PaymentHistory>? = null
    var storeTab: StoreTab? = null
    var nameChangeEnabled: Boolean = false

    /**
     * Callbacks for user actions; the adapter only forwards the chosen package, skin or id and
     * performs no purchase itself.
     */
    interface StoreListener {
        fun onPurchaseRequested(
                packageId: String,
                oldSku: String?,
                oldPurchaseToken: String?,
                promotionId: Int?
        )

        fun onNameChangeRequested()

        fun onSubscriptionPending()
        fun onTimeLeftUpdated(timeLeft: Long)
        fun onPackageBuyRequested(packageId: String, promotionId: Int?)
        fun onSkinEquipRequested(item: SkinPackage)
        fun onStoreRefresh()
        fun onPackagePurchase(storePackage: StorePackage)
    }

    /**
     * Copies each array into a local so its size is read once per call. Tabs with a header row add
     * one, e.g. Ruby with 5 packages gives 6 rows: a header at position 0 and packages 0 to 4 at
     * positions 1 to 5. A null array counts as empty, so such a tab shows only its header.
     */
    override fun getItemCount(): Int {
        val packages = packages
        val diamondPackages = diamondPackages
        val skinPackages = skinPackages
        val paymentHistory = paymentHistory

        return when (storeTab) {
            StoreTab.Ruby, StoreTab.Chips -> (packages?.size ?: 0) + 1
            StoreTab.DonateRuby, StoreTab.DonateChips, StoreTab.DonateVip -> (diamondPackages?.size ?: 0) + 1
            StoreTab.Name -> packages?.size ?: 0
            StoreTab.History -> paymentHistory?.size ?: 0
            StoreTab.Vip -> if (vipSubscription) 3 else 2
            else -> skinPackages?.size ?: 0
        }
    }

    /**
     * The numbers returned here must match the cases in onCreateViewHolder: 1 product, 2 VIP prize
     * header, 3 skin, 4 history, 5 Ruby/Chips header, 6 donate gifts header, 7 carousel, 8 footer,
     * 9 DonateVip header.
     */
    override fun getItemViewType(position: Int): Int {
        return when (storeTab) {
            StoreTab.Ruby, StoreTab.Chips -> if (position == 0) 5 else 1
            StoreTab.DonateRuby, StoreTab.DonateChips -> if (position == 0) 6 else 1
            StoreTab.DonateVip -> if (position == 0) 9 else 1
            StoreTab.Name -> 1
            StoreTab.History -> 4
            // Position 2 only exists when getItemCount reports 3 rows, that is when
            // vipSubscription is true, so the footer appears only for subscriptions.
            StoreTab.Vip -> when (position) {
                0 -> 2
                1 -> 7
                else -> 8
            }
            else -> 3
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so each branch relies on
     * onCreateViewHolder having built the holder that getItemViewType chose for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductHolder -> {
                var index = position

                // On tabs that put a header at position 0, the row position is one ahead of the
                // array index; e.g. position 3 on the Chips tab reads packages[2].
                if (storeTab == StoreTab.Vip || storeTab == StoreTab.Ruby || storeTab == StoreTab.Chips || storeTab == StoreTab.DonateChips || storeTab == StoreTab.DonateRuby || storeTab == StoreTab.DonateVip) {
                    index--
                }

                // The Donate tabs read diamondPackages and the rest read packages; the !! means
                // binding a product row with that array null throws.
                val myPackage =
                        if (storeTab != StoreTab.DonateChips && storeTab != StoreTab.DonateRuby && storeTab != StoreTab.DonateVip) packages!![index] else diamondPackages!![index]

                // Banner
                if (myPackage.bestPrice) {
                    holder.binding.title.text = localize("best_price")
                    holder.binding.title.setVisible()
                    holder.binding.title.setBackgroundResource(R.drawable.bestprice_ribbon)
                } else if (myPackage.mostPopular) {
                    holder.binding.title.text = localize("most_popular")
                    holder.binding.title.setVisible()
                    holder.binding.title.setBackgroundResource(R.drawable.ribbon_shop)
                } else if (myPackage.type == ProductType.Name) {
                    holder.binding.title.text = localize("purchase_change_name")
                    holder.binding.title.setVisible()
                    holder.binding.title.setBackgroundResource(R.drawable.ribbon_shop)
                } else {
                    holder.binding.title.setGone()
                    holder.binding.title.text = ""
                }

                // Buy button
                val price = myPackage.ingameCurrency
                // A package with an in-game price is bought with currency and goes through
                // onPackageClick; one without it is a store product whose localized price comes
                // from packageInfos, and goes through onPackageBuy.
                if (price != null) {
                    val amountTextString = price.value.formatNumber()
                    val resId =
                            if (price.type == CurrencyType.DIAMONDS) R.drawable.coin else R.drawable.ruby
                    holder.binding.priceCoin.setImageResource(resId)
                    holder.binding.priceCoin.setVisible()
                    holder.binding.bonusText.text = amountTextString
                    holder.itemView.setOnClickListener {
                        onPackageClick(
                                myPackage,
                                this,
                                it
                        )
                    }
                } else {
                    holder.binding.priceCoin.setGone()
                    val mId = myPackage.packageId
                    // An absent packageId becomes an empty key, which finds no entry in
                    // packageInfos, so the label falls back to "-".
                    val id = mId ?: ""
                    holder.binding.bonusText.text = packageInfos?.get(id)?.price ?: "-"
                    val promotionId = myPackage.promotionId
                    holder.itemView.setOnClickListener {
                        onPackageBuy(
                                myPackage,
                                this,
                                id,
                                promotionId,
                                it
                        )
                    }
                }
                // Resets the button to its default green look so that a row recycled from an
                // enabled name-change row does not keep the yellow button; the Name branch below
                // may override this again.
                holder.binding.leftContainer.setBackgroundResource(R.drawable.button_popup_green)
                holder.binding.bonusText.setTextColor(
                        ContextCompat.getColor(holder.binding.root.context, R.color.textColorWhite)
                )

                // Name-change rows show the current user's dimmed avatar and an edit icon in place
                // of the product image. When nameChangeEnabled is set the button reads "change"
                // with no currency icon, matching the click handlers that then request a name
                // change instead of a purchase.
                if (myPackage.type == ProductType.Name) {
                    holder.binding.player.bindUser(UserSession.user, false, false, false)
                    holder.binding.player.setAvatarDimmed(true)
                    holder.binding.player.setVisible()
                    holder.binding.changeNameIcon.setVisible()
                    holder.binding.packageImage.setGone()
                    holder.binding.storeItemRewardLayout.setGone()
                    if (nameChangeEnabled) {
                        holder.binding.leftContainer.setBackgroundResource(R.drawable.button_yellow)
                        holder.binding.priceCoin.setGone()
                        holder.binding.bonusText.text = localize("change")
                        holder.binding.bonusText.setTextColor(
                                ContextCompat.getColor(
                                        holder.binding.root.context,
                                        R.color.default_text_color
                                )
                        )
                    }
                } else {
                    holder.binding.storeItemRewardLayout.setVisible()
                    holder.binding.packageImage.setVisible()

                    holder.binding.packageImage.setImageResource(ResourceLoader.INSTANCE.getProductResource(myPackage.type, myPackage.imgType))
                    holder.binding.player.setGone()
                    holder.binding.changeNameIcon.setGone()
                    holder.binding.leftContainer.setBackgroundResource(R.drawable.button_popup_green)
                    holder.binding.bonusText.setTextColor(
                            ContextCompat.getColor(
                                    holder.binding.root.context,
                                    R.color.textColorWhite
                            )
                    )
                }
                // Only currency and VIP packages show an amount; VIP amounts get the localized
                // "days" suffix, e.g. 30 becomes "30 days" in English, and every other type shows
                // an empty string.
                holder.binding.priceText.text =
                        when (myPackage.type) {
                            ProductType.Chips, ProductType.ChipsDonate, ProductType.Ruby, ProductType.RubyDonate -> myPackage.amount.formatNumber()
                            ProductType.Vip, ProductType.VipDonate -> "${myPackage.amount.formatNumber()} ${localize("days")}"
                            else -> ""
                        }

                // Picks the small icon beside the amount: coin for chips, ruby for rubies, and
                // none for VIP or any other type.
                when (myPackage.type) {
                    ProductType.Chips, ProductType.ChipsDonate -> {
                        holder.binding.icon.setImageResource(R.drawable.coin)
                        holder.binding.icon.setVisible()
                    }

                    ProductType.Vip -> {
                        holder.binding.icon.setGone()
                    }

                    ProductType.VipDonate -> {
                        holder.binding.icon.setGone()
                    }

                    ProductType.Ruby, ProductType.RubyDonate -> {
                        holder.binding.icon.setImageResource(R.drawable.ruby)
                        holder.binding.icon.setVisible()
                    }

                    else -> holder.binding.icon.setGone()
                }

            }

            is VipPrizeHolder -> {
                // Header rows cast their layout params to the staggered-grid kind and set full
                // span, which assumes the RecyclerView uses a StaggeredGridLayoutManager; any
                // other manager makes this cast throw.
                val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                holder.binding.footerText.text = localize("vip_prize_title")
                val context = holder.binding.root.context
                val color = ContextCompat.getColor(context, R.color.vip_prize_emphasis)
                // One span object is shared by the title, subtitle and benefit texts, and each is
                // a separate SpannableString.
                val colorSpan = ForegroundColorSpan(color)

                // Title
                run {
                    val bonus = localize("vip_prize_ten_percent_bonus")
                    val end = localize("vip_prize_in_every_purchase")
                    val text = SpannableString.valueOf("$bonus $end")
                    // The span runs from 0 through bonus.length + 1, covering the bonus text and
                    // the space after it; e.g. a 10-character bonus colors characters 0 to 10.
                    text.setSpan(colorSpan, 0, bonus.length + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    holder.binding.titleText.text = text
                }

                // Subtitle
                run {
                    val start = localize("vip_prize_play_in")
                    val end = localize("vip_prize_vip_games")
                    val text = SpannableString.valueOf("$start $end")
                    // The text is start + " " + end, so with dotCount 1 the span ends exactly at
                    // the text's end. Trace with start "ab" and end "cd.": the text "ab cd." is 6
                    // long, dotCount is 0, and the span 2..5 colors " cd" but leaves the final dot
                    // plain.
                    val dotCount = if (text.endsWith(".")) 0 else 1
                    text.setSpan(
                            colorSpan,
                            start.length,
                            start.length + end.length + dotCount,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    holder.binding.priceText.text = text
                }

                // Benefit Text
                run {
                    val start = localize("vip_prize_view")
                    val end = localize("vip_prize_player_galleries")
                    val text = SpannableString.valueOf("$start $end")
                    // Same span rule as the subtitle; the dot test reads end, which is the tail of
                    // the combined text.
                    val dotCount = if (end.endsWith(".")) 0 else 1
                    text.setSpan(
                            colorSpan,
                            start.length,
                            start.length + end.length + dotCount,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    holder.binding.benefitText.text = text
                }

                // Prize Footer
                run {
                    val open = localize("vip_prize_extra_phrases")
                    val join = localize("and")
                    val close = localize("vip_prize_extra_emotes")
                    // Two spans are set: 0..open.length colors the first phrase, and the second
                    // starts at open.length + join.length + 1. The close text itself begins one
                    // character later, so the second span also takes in the space before close. It
                    // stops before close's final dot when close ends with one.
                    val text = SpannableString.valueOf("$open $join $close")
                    val dotCount = if (close.endsWith(".")) 0 else 1
                    text.setSpan(
                            ForegroundColorSpan(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.vip_prize_emphasis
                                    )
                            ),
                            0,
                            open.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    text.setSpan(
                            colorSpan,
                            open.length + join.length + 1,
                            open.length + join.length + 1 + close.length + dotCount,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    holder.binding.subtitleText.text = text
                }
            }

            is SkinHolder -> {
                // Skin rows have no header, so the position indexes skinPackages directly.
                val skinPackage = skinPackages!![position]
                if (skinPackage.vipRequired) {
                    holder.binding.vip.setVisible()
                } else {
                    holder.binding.vip.setGone()
                }
                when (skinPackage.purchaseType) {
                    SkinShopPurchaseType.Rent -> {
                        // For a rented skin, an owned one shows its remaining time and an unowned
                        // one shows the length of the rental; any other purchase type shows the
                        // infinity mark.
                        val timeLeft = if (skinPackage.isPurchased) skinPackage.timeLeft else skinPackage.rentTime
                        holder.binding.time.text = NumberUtil.formatDuration(timeLeft)
                        holder.binding.time.setVisible()
                        holder.binding.timeImage.setVisible()
                        holder.binding.infinity.setGone()
                    }
                    else -> {
                        holder.binding.time.setGone()
                        holder.binding.timeImage.setGone()
                        holder.binding.infinity.setVisible()
                    }
                }

                val context = holder.itemView.context
                // Three states in order: owned and equipped, dimmed to half alpha with no price
                // icon; owned only, offering "equip"; otherwise the price with its currency icon.
                // The order matters because the equipped test must run before the plain owned
                // test. Each branch sets alpha again because holders are recycled.
                when {
                    skinPackage.isPurchased && skinPackage.isEquipped -> {
                        holder.binding.rootLayout.setBackgroundResource(R.drawable.button_purple_selected)
                        holder.binding.rootLayout.alpha = 0.5f
                        holder.binding.titleText.setTextColor(
                            ContextCompat.getColor(context, R.color.default_text_color))
                        holder.binding.titleText.text = localize("equipped")
                        holder.binding.buttonImage.setGone()
                    }
                    skinPackage.isPurchased -> {
                        holder.binding.rootLayout.setBackgroundResource(R.drawable.button_purple_selected)
                        holder.binding.rootLayout.alpha = 1f
                        holder.binding.titleText.setTextColor(
                            ContextCompat.getColor(context, R.color.default_text_color))
                        holder.binding.titleText.text = localize("equip")
                        holder.binding.buttonImage.setGone()
                    }
                    else -> {
                        holder.binding.rootLayout.setBackgroundResource(R.drawable.button_popup_green)
                        holder.binding.rootLayout.alpha = 1f
                        holder.binding.titleText.setTextColor(
                            ContextCompat.getColor(context, R.color.textColorWhite))
                        val price = skinPackage.price
                        // A skin with no price shows 0 with the coin icon, since a null type falls
                        // to the else case.
                        holder.binding.titleText.text = (price?.value ?: 0L).formatNumber()
                        val iconRes = when (price?.type) {
                            CurrencyType.RUBY -> R.drawable.ruby
                            CurrencyType.TOKENS -> R.drawable.game_token
                            else -> R.drawable.coin
                        }
                        holder.binding.buttonImage.setImageResource(iconRes)
                        holder.binding.buttonImage.setVisible()
                    }
                }
                // Fills the "%@" marker of ResourceLoader.cardBackName with the skin's image name;
                // a missing image or template gives a null URI.
                val cardBackName = skinPackage.image?.let { image -> ResourceLoader.cardBackName?.replace("%@", image) }
                // Passing the view's current controller to setOldController lets Fresco reuse it
                // when the row is rebound.
                val controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(holder.binding.avatarImage.controller)
                        .setUri(cardBackName)
                        .build()
                holder.binding.avatarImage.hierarchy.setActualImageScaleType(ScaleType.FIT_CENTER)
                holder.binding.avatarImage.controller = controller
                // Each tap on a skin, owned or not, goes to onSkinEquipRequested; the listener has
                // to tell buying and equipping apart from the SkinPackage.
                holder.binding.rootLayout.setOnClickListener(
                        fun(v: View?) { onSkinClick(this, skinPackage, v!!)}
                )
            }

            is HistoryHolder -> {
                val paymentHistory = paymentHistory!![position]
                val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                // Chooses the notification icon by type; every type not listed, chips included,
                // gets the chips icon.
                val iconResource = when (paymentHistory.type) {
                    ProductType.Ruby, ProductType.RubyDonate ->
                        R.drawable.notification_buy_rubies
                    ProductType.Vip, ProductType.VipDonate ->
                        R.drawable.notification_vip_activated
                    ProductType.Name ->
                        R.drawable.notification_change_name
                    else ->
                        R.drawable.notification_buy_chips
                }
                holder.binding.avatarView.setImageResource(iconResource)
                // Purchase entries use their own text as a localization key inserted into the
                // "payment_history_info_6" template; other entries are described by amount and
                // tab.
                if (paymentHistory.type == ProductType.Purchase) {
                    val payload = localize("payment_history_info_6")
                    holder.binding.titleView.text = payload.formatPlaceholders(localize(paymentHistory.text))
                } else {
                    // Maps the product type back to the tab it was sold on; types without a tab
                    // give null, which turns into value 0 when the message key is built.
                    val storeTab: StoreTab? =
                        when (paymentHistory.type) {
                            ProductType.Chips -> StoreTab.Chips
                            ProductType.Vip -> StoreTab.Vip
                            ProductType.Name -> StoreTab.Name
                            ProductType.Ruby -> StoreTab.Ruby
                            ProductType.ChipsDonate -> StoreTab.DonateChips
                            ProductType.RubyDonate -> StoreTab.DonateRuby
                            ProductType.VipDonate -> StoreTab.DonateVip
                            ProductType.VipSubscription -> StoreTab.VipSubscription
                            else -> null
                        }
                    val formatTabAmount = StoreTabs.formatTabAmount(storeTab, paymentHistory.amount)
                    // Chips and DonateChips use fixed keys; any other tab builds the key from its
                    // value, e.g. a null tab gives "payment_history_info_0".
                    val message = when (storeTab?.value ?: 0) {
                        StoreTab.Chips.value ->
                        localize("payment_history_info_1")
                        StoreTab.DonateChips.value ->
                        localize("payment_history_info_11")
                        else ->
                        localize("payment_history_info_${storeTab?.value ?: 0}")
                    }
                    holder.binding.titleView.text = message.formatPlaceholders(formatTabAmount)
                }
                holder.binding.subtitleView.text = NumberUtil.formatDate(paymentHistory.purchaseTime, true)
            }

            is DiamondsPrizeHolder -> {
                val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                val color = ContextCompat.getColor(holder.binding.root.context, R.color.vip_prize_emphasis)
                val colorSpan = ForegroundColorSpan(color)
                // In both forms the span starts at the first part's length and runs one past the
                // second part's length, covering the separating space and the second part. In the
                // non-diamonds form it stops before the trailing "in every purchase" text.
                val text = if (diamondsMode) {
                    val start = localize("vip_prize_each_pack")
                    val end = localize("vip_prize_ten_percent_bonus_diamonds")
                    val text = SpannableString.valueOf("$start $end")
                    text.setSpan(colorSpan, start.length, start.length + end.length + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    text
                } else {
                    val vip = localize("vip_prize_get_vip")
                    val end = localize("vip_prize_ten_percent_bonus")
                    val text = SpannableString.valueOf("$vip $end ${localize("vip_prize_in_every_purchase")}")
                    text.setSpan(colorSpan, vip.length, vip.length + end.length + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    text
                }
                holder.binding.headerText.text = text
            }

            is GiftsHolder -> {
                val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                holder.binding.title.text = "\u2022 ${localize("purchase_diamonds_gifts_info")}"
                holder.binding.subtitle.text = "\u2022 ${localize("purchase_diamonds_gifts_info_2")}"
            }

            is GiftsInfoHolder -> {
                val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                holder.binding.titleText.text = localize("purchase_diamonds_gifts_info_2")
            }

            is VipCarouselHolder -> {
                // The current page is read before anything changes, so that a rebind keeps the
                // page the user is on rather than jumping back to the start.
                val item = holder.binding.pager.currentItem
                if(vipSubscription) { holder.binding.titleText.text = localize("vip_prize_subtitle_subscription") } else { holder.binding.titleText.text = localize("vip_prize_subtitle_pack") }
                // Turning off clipping and keeping up to 5 pages offscreen lets the neighbouring
                // pages show at the sides, where applyPageTransform draws them.
                holder.binding.pager.clipToPadding = false
                holder.binding.pager.clipChildren = false
                holder.binding.pager.offscreenPageLimit = 5
                val resources = holder.binding.root.resources
                val margin = resources.getDimensionPixelOffset(R.dimen.storePageMargin)
                val offset = resources.getDimensionPixelOffset(R.dimen.storePageOffset)
                holder.binding.pager.setPageTransformer { page: View, position: Float -> applyPageTransform(offset, margin, page, position) }
                holder.binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // A new inner adapter is built on every bind and takes the current subscription
                // flag, platform, listener, price labels and packages.
                val packageAdapter = StorePackageAdapter(vipSubscription, platform, listener)
                packageAdapter.priceLabels = packageInfos
                packageAdapter.notifyDataSetChanged()
                packages?.let {
                    packageAdapter.packages = it
                    packageAdapter.notifyDataSetChanged()
                }
                holder.binding.pager.adapter = packageAdapter
                // Touches on the page indicator go through GestureTouchListener, with
                // handleCarouselTouch below forwarding each event to the pager and the gesture
                // detector.
                val flingRunnable = PagerFlingRunnable(holder.binding.pager)
                val touchListener = GestureDetector(holder.binding.root.context, CarouselGestureListener(flingRunnable))
                holder.binding.pageIndicatorView.setOnTouchListener(GestureTouchListener(holder, touchListener))
                // The empty click listener makes the indicator clickable. Otherwise it would not
                // keep receiving the touch stream after ACTION_DOWN, and the forwarding in
                // handleCarouselTouch would only see the first event.
                holder.binding.pageIndicatorView.setOnClickListener { }
                // Unregistering the callback from the previous bind first keeps a rebound holder
                // from stacking several page listeners on the same pager.
                holder.pageCallback?.let { holder.binding.pager.unregisterOnPageChangeCallback(it) }
                val pageCallback = StorePageListener(this)
                holder.pageCallback = pageCallback
                holder.binding.pager.registerOnPageChangeCallback(pageCallback)
                // Ends any fake drag left over from before the rebind, so the setCurrentItem calls
                // below are not mixed with a drag still running.
                if (holder.binding.pager.isFakeDragging) {
                    holder.binding.pager.endFakeDrag()
                }
                // Starts on the subscribed package if one is marked. Otherwise newPos is the
                // package count, which is a multiple of the count, so the carousel starts on
                // package 0.
                val subscribedIndex = packages?.indexOfFirst { it.subscribed == true } ?: -1
                var newPos = if (subscribedIndex >= 0) subscribedIndex
                else packages?.size ?: 0
                // Start near the middle of the int range, aligned so the subscribed (or first) package shows
                val carousePos = 1073741823 - 1073741823 % (packages?.size?.takeIf { it > 0 } ?: 1) + newPos
                // Page 0 is never a restored position, because a fresh pager starts there; any
                // larger page is kept, and its package index is that page modulo the package
                // count.
                if (item > 0) {
                    holder.binding.pager.setCurrentItem(item, false)
                    setSelectedPosition(item % (packages?.size?.takeIf { it > 0 } ?: 1))
                } else {
                    holder.binding.pager.setCurrentItem(carousePos, false)
                    setSelectedPosition(carousePos % (packages?.size?.takeIf { it > 0 } ?: 1))
                }
            }

            is FooterHolder -> {
                // Reads the package of the page last reported through setSelectedPosition;
                // setSelectedPosition rebinds this row whenever that page changes.
                val packageId = packages?.get(selectedPosition)?.packageId
                val amount = packages?.get(selectedPosition)?.amount
                val footerLine = (localize("vip_prize_footer_proper"))
                val duration = (localize("vip_subscription_duration${amount}"))
                val store = (localize("google_play_store"))
                val durationAgain = (localize("vip_subscription_duration${amount}"))
                val price = packageId?.let { packageInfos?.get(it) }?.price
                // Fills the template with the duration, the store name, the duration again and the
                // price, or "-" when no price label is known.
                holder.binding.footerLabel.text = footerLine.formatPlaceholders(duration, store, durationAgain, price ?: "-")
                holder.binding.footerText.text = localize("privacy_policy_and_terms_of_use")
                holder.binding.footerText.paintFlags = holder.binding.footerText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                holder.binding.footerText.setOnClickListener { openStorePage(this, it) }
            }
        }
    }

    /**
     * Any view type without its own case, including 1, gets a product holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            2 -> VipPrizeHolder(StoreVipHeaderBinding.inflate(inflater, parent, false))
            3 -> SkinHolder(StoreSkinItemBinding.inflate(inflater, parent, false))
            4 -> HistoryHolder(HistoryItemBinding.inflate(inflater, parent, false))
            5 -> DiamondsPrizeHolder(StoreDiamondsHeaderBinding.inflate(inflater, parent, false))
            6 -> GiftsHolder(StoreDiamondsGiftHeaderBinding.inflate(inflater, parent, false))
            7 -> VipCarouselHolder(VipCarouselBinding.inflate(inflater, parent, false))
            8 -> FooterHolder(VipFooterBinding.inflate(inflater, parent, false))
            9 -> GiftsInfoHolder(VipGiftHeaderBinding.inflate(inflater, parent, false))
            else -> ProductHolder(StoreDiamondItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Item 2 is the footer, which exists only when vipSubscription is true. RecyclerView does not
     * allow notifying while it computes a layout, so if the page changes during a layout pass only
     * the index is stored and the footer is not refreshed then.
     */
    fun setSelectedPosition(index: Int) {
        selectedPosition = index
        if (vipSubscription && recyclerView?.isComputingLayout == false) {
            notifyItemChanged(2)
        }
    }

    private class GiftsHolder(var binding: StoreDiamondsGiftHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    private class GiftsInfoHolder(var binding: VipGiftHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    private class DiamondsPrizeHolder(var binding: StoreDiamondsHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    private class ProductHolder(var binding: StoreDiamondItemBinding) : RecyclerView.ViewHolder(binding.root)
    private class VipPrizeHolder(var binding: StoreVipHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    private class SkinHolder(var binding: StoreSkinItemBinding) : RecyclerView.ViewHolder(binding.root)
    private class HistoryHolder(var binding: HistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Public, unlike the other holders, because the public handleCarouselTouch takes it.
     * pageCallback holds the page listener registered in the last bind so the next bind can remove
     * it.
     */
    class VipCarouselHolder(var binding: VipCarouselBinding) : RecyclerView.ViewHolder(binding.root) {
        internal var pageCallback: ViewPager2.OnPageChangeCallback? = null
    }
    private class FooterHolder(var binding: VipFooterBinding) : RecyclerView.ViewHolder(binding.root)

    // listeners
    private fun onPackageBuy(myPackage: StorePackage, adapter: StoreAdapter, packageId: String, promotionId: Int?, v: View) {
        if (myPackage.type == ProductType.Name) {
            if (adapter.nameChangeEnabled) adapter.listener?.onNameChangeRequested() else adapter.listener?.onPackageBuyRequested(packageId, promotionId)
        } else {
            adapter.listener?.onPackageBuyRequested(packageId, promotionId)
        }
    }

    /**
     * Counterpart of onPackageBuy for packages with an in-game price; it hands over the whole
     * StorePackage rather than its id.
     */
    private fun onPackageClick(myPackage: StorePackage, adapter: StoreAdapter, v: View) {
        if (myPackage.type == ProductType.Name) {
            if (adapter.nameChangeEnabled) adapter.listener?.onNameChangeRequested() else adapter.listener?.onPackagePurchase(myPackage)
        } else {
            adapter.listener?.onPackagePurchase(myPackage)
        }
    }

    private fun onSkinClick(adapter: StoreAdapter, item: SkinPackage, v: View) {
        adapter.listener?.onSkinEquipRequested(item)
    }

    /**
     * position is 0 for the centered page and 1 or -1 for its direct neighbours. A neighbour at 1
     * is shifted left by 2 * offset + margin pixels and scaled to 0.8. Scale never drops below
     * 0.8; e.g. position 0.1 gives 0.9.
     */
    private fun applyPageTransform(offset: Int, margin: Int, page: View, position: Float) {
        page.translationX = -(offset * 2 + margin) * position
        page.scaleX = 0.8f.coerceAtLeast(1f - abs(position))
        page.scaleY = 0.8f.coerceAtLeast(1f - abs(position))
    }

    companion object {
        @JvmStatic
        fun handleCarouselTouch(holder: VipCarouselHolder, touchListener: GestureDetector, v: View, event: MotionEvent): Boolean {
            holder.binding.pager.dispatchTouchEvent(event)
            touchListener.onTouchEvent(event)
            return false
        }
    }

    /**
     * Rebinds the rows at positions 1 and 2 only when they exist; on the Vip tab these are the
     * carousel and the footer.
     */
    fun refreshHeaders() {
        if (itemCount > 1) notifyItemChanged(1)
        if (itemCount > 2) notifyItemChanged(2)
    }

    private fun openStorePage(
            adapter: StoreAdapter, v: View
    ){
        val context = v.context
        // Any exception from building or launching the intent, such as no app to handle it, is
        // printed and the tap does nothing.
        try {
            Intent(Intent.ACTION_VIEW).also { intent ->
                //START CHROME TAB

                val bundle = Bundle()
                // Adding the custom tabs session extra, even with a null binder, asks a supporting
                // browser to open the link as a custom tab; the other extras set its toolbar
                // color, title visibility and instant apps.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                intent.apply {
                    putExtras(bundle)
                    putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.header_background_color))
                    putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0)
                    putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                }

                val uriString = "https://game.example/"
                intent.data = Uri.parse(uriString)
                // Passes no options bundle, so the activity opens with the default transition.
                ContextCompat.startActivity(context, intent, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
