/*
 * Renders the general tab of a player profile from a ProfileModel and routes the tab's clicks,
 * dialog results and purchase events. setupViews wires listeners and sets visibility once,
 * comparing the session user with the profile id, and renderModel then refills texts, icons,
 * gallery slots and statistics whenever a model arrives, recomputing own-profile and friend state
 * from it. Taps reach onOtherClick, which navigates, opens dialogs or calls the view model, while
 * handleOtherUpdate reacts to gift, block, upload, exchange and donation models. Adding a gallery
 * image goes through the storage permission request and onActivityResult, which downscales the
 * picked bitmap and uploads it. Binding, adapters and gallery views are dropped in onDestroyView,
 * and the adapters are rebuilt in onResume.
 */
package app.profile.general

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import kotlin.math.roundToInt

import app.localizer.Localizer

import app.Directions
import app.ui.tab.TabContentFragment
import app.ui.binding.ProfileViewBinding
import app.dialog.ExchangeRubiesDialog
import app.dialog.InputDialog
import app.dialog.VipDialog
import app.gallery.GalleryDialog
import gifts.GiftsDialog
import ui.update.UIUpdate
import app.session2.PermissionUtils
import app.session2.LocaleManager
import app.session2.NetworkUtils
import app.session2.ResourceLoader
import app.session2.UserSession
import app.club.nav.ActionGallery
import app.club.nav.DonationDialog
import app.club.nav.TabCallbacks
import app.club.nav.viewmodel.ClubModelViewModel
import app.ui.stats.StatisticsAdapter2
import app.leaderboards.dpToPx
import app.leaderboards.setGone
import app.leaderboards.setVisible

import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.activity.MainGameActivity
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.common.model.UploadImageResponse
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.custom.gallery.GalleryView
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel
import org.pelrirel.balootmasters.notifications.model.NotificationTab
import org.pelrirel.balootmasters.profile.model.BlockModel
import org.pelrirel.balootmasters.profile.model.BuyDonation
import org.pelrirel.balootmasters.profile.model.DonationCompleted
import org.pelrirel.balootmasters.profile.model.DonationProducts
import org.pelrirel.balootmasters.profile.model.DonationsModel
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.tabs.general.DonationAction
import org.pelrirel.balootmasters.profile.tabs.general.ExchangeTokensAction
import org.pelrirel.balootmasters.profile.tabs.general.GiftsResultAction
import org.pelrirel.balootmasters.profile.tabs.general.OpenEditDescriptionAction
import org.pelrirel.balootmasters.profile.tabs.general.model.ProfileGeneralTabVM
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.comunication.SystemMessage
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.SystemMessageType
import org.pelrirel.balootmasters.store.model.ExchangeRubiesResponse
import org.pelrirel.balootmasters.util.gson.Avatar

/**
 * Also acts as the click listener for ownStatisticsAdapter, whose row taps arrive in onItemClick;
 * statisticsAdapter is built with a null listener, so its rows never reach this class.
 */
class ProfileGeneralTabView :
    TabContentFragment<ProfileModel, ProfileGeneralTabVM>(),
    StatisticsAdapter2.ItemClickListener {
    /**
     * Set first in setupViews from the session profile id, then overwritten in renderModel from
     * the model's user; every own/other branch in onOtherClick, and the flag passed to each
     * gallery slot, reads it.
     */
    private var isOwnProfile: Boolean = false
    /**
     * Copied from each model in renderModel; decides whether the left button asks to unfriend or
     * sends a friend request.
     */
    private var isFriend: Boolean = false

    /**
     * Created in setupContentView and cleared in onDestroyView, so every access goes through a
     * safe call and silently does nothing while no view exists.
     */
    override var binding: ProfileViewBinding? = null

    // Statistics
    private var ownStatisticsAdapter: StatisticsAdapter2? = StatisticsAdapter2(this)
    /**
     * Shown in the recycler with no click listener, while ownStatisticsAdapter is shown in
     * giftsRecycler; both are nulled in onDestroyView and replaced with new instances in onResume.
     */
    private var statisticsAdapter: StatisticsAdapter2? = StatisticsAdapter2(null)

    // Gallery
    private var galleryView1: GalleryView? = null
    /**
     * The five slots map to gallery indices 0 to 4; they are looked up only in setupViews when
     * UserSession.showAfeatures is true, so otherwise they stay null and bindGalleryView skips
     * them.
     */
    private var galleryView2: GalleryView? = null
    private var galleryView3: GalleryView? = null
    private var galleryView4: GalleryView? = null
    private var galleryView5: GalleryView? = null

    companion object {
        /** The view model the tab's dialog actions use. */
        fun getViewModel(view: ProfileGeneralTabView) = view.viewController

        /**
         * Forwards the amount and currency to the view model unchanged; no checks are made here.
         */
        fun exchangeGameTokens(view: ProfileGeneralTabView, amount: Int, currency: Int) =
            view.viewController.exchangeGameTokens(amount, currency)
    }

    override val modelClazz: Class<ProfileGeneralTabVM> get() {
        return ProfileGeneralTabVM::class.java
    }

    override val stubLayout: Int get() {
        return R.layout.profile_view
    }

    override val title: String get() {
        return ""
    }

    /**
     * Everything else reads binding through safe calls, so until this binds the inflated layout,
     * view updates are no-ops.
     */
    override fun setupContentView(fragmentView: View) {
        binding = ProfileViewBinding.bind(fragmentView)
    }

    /**
     * Releases every view reference and both adapters after the view is destroyed; onResume
     * creates fresh adapters to take their place.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        statisticsAdapter = null
        ownStatisticsAdapter = null
        galleryView1 = null
        galleryView2 = null
        galleryView3 = null
        galleryView4 = null
        galleryView5 = null
    }

    /**
     * Rebuilds the whole tab on every call, choosing each view's text, icon and enabled state by
     * whether the profile belongs to the session user.
     */
    override fun renderModel(model: ProfileModel) {
        // A blocked profile sends the user home and binds nothing else.
        if (model.isBlocked) {
            goHome(false)
            return
        }
        // A model without a user compares against "-", so it is treated as someone else's profile.
        isOwnProfile = UserSession.userId == (model.user?.userId
            ?: "-")
        isFriend = model.isFriend
        val level = model.user?.level ?: 0
        // Example: level 12 shows as the localized profile_level text followed by " 12"; a missing
        // user shows level 0.
        binding?.winsText?.text = "${Directions.localize(this, "profile_level")} $level"
        if (isOwnProfile) {
            binding?.avatarImage?.setVisible()
            binding?.avatarImage?.setOnClickListener(this)
        } else {
            binding?.avatarImage?.setGone()
            binding?.avatarImage?.setOnClickListener(null)
        }
        binding?.playerView?.bindUser(model.user, false, false)
        // The club label and link appear only when the user has a club id, and then show its
        // clubName.
        if (model.user?.clubId == null) {
            binding?.apply {
                scoreText.setGone()
                clubText.setGone()
            }
        } else {
            binding?.apply {
                scoreText.setVisible()
                clubText.setVisible()
                clubText.text = model.user?.clubName
            }
        }

        // On the own profile this button leads to the friends list; on others it shows remove or
        // add according to friendship, matching the left_button branch of onOtherClick.
        if (isOwnProfile) {
            binding?.coinsText?.text = Directions.localize(this, "menu_friends")
            binding?.friendButton?.setImageResource(R.drawable.icon_friends)
        } else {
            if (model.isFriend) {
                binding?.friendButton?.setImageResource(R.drawable.icon_remove_friend)
                binding?.coinsText?.text = Directions.localize(this, "remove_friend")
            } else {
                binding?.friendButton?.setImageResource(R.drawable.icon_add_friend)
                binding?.coinsText?.text = Directions.localize(this, "profile_add_friend")
            }
        }

        // The own profile gets an always-enabled history button; other profiles get a chat button
        // enabled only when model.canChat is true.
        if (isOwnProfile) {
            binding?.titleText?.text = Directions.localize(this, "tab_history")
            binding?.shareButton?.setImageResource(R.drawable.icon_history)
            binding?.shareButton?.isEnabled = true
        } else {
            binding?.titleText?.text = Directions.localize(this, "profile_chat")
            binding?.shareButton?.setImageResource(R.drawable.icon_message)
            binding?.shareButton?.isEnabled = model.canChat
        }
        binding?.emptyText?.text =
            Directions.localize(this, if (isOwnProfile) "profile_blocked" else "profile_block")

        // Skipped entirely when the model has no experience data, leaving the previous texts and
        // progress in place.
        model.experience?.let {
            if (LocaleManager.isArabic) {
                // Left-to-right mark keeps the number before the label
                binding?.experienceText?.text =
                    StringBuilder().append('\u200e').append(it.my).append(' ')
                        .append(Directions.localize(this, "points")).toString()
                binding?.rankText?.text =
                    StringBuilder().append('\u200e').append(it.left).append(' ')
                        .append(Directions.localize(this, "profile_points_left")).toString()
            } else {
                binding?.experienceText?.text =
                    "${it.my} ${Directions.localize(this, "points")}"
                binding?.rankText?.text =
                    "${it.left} ${Directions.localize(this, "profile_points_left")}"
            }
            // Example: start 100, next 300, left 50 gives max 200 and progress 150, so the bar
            // shows how far the user is into the current level.
            binding?.progressBar?.max = it.next - it.start
            binding?.progressBar?.max?.let { max ->
                binding?.progressBar?.progress = max - it.left
            }
        }

        val likes = model.likes
        // Example: 5 likes shows as "5 " plus the localized likes word.
        binding?.statusText?.text =
            StringBuilder().append(likes).append(' ').append(Directions.localize(this, "likes"))
                .toString()
        // The own profile's like button always opens notifications and fills the heart once any
        // likes exist; for others the button is enabled only when canLike is true, and the full
        // heart shows when it is false.
        if (isOwnProfile) {
            binding?.likeButton?.isEnabled = true
            binding?.likeButton?.setImageResource(if (likes > 0) R.drawable.icon_heart_full else R.drawable.icon_heart)
        } else {
            binding?.likeButton?.isEnabled = model.canLike
            binding?.likeButton?.setImageResource(if (!model.canLike) R.drawable.icon_heart_full else R.drawable.icon_heart)
        }

        // The same button is a VIP shortcut without padding on the own profile, and a gift button
        // with 10 dp padding on every side on others.
        if (isOwnProfile) {
            binding?.descriptionText?.text = Directions.localize(this, "vip")
            binding?.closeButton?.setImageResource(R.drawable.icon_buy_vip)
            binding?.closeButton?.setPadding(0, 0, 0, 0)
        } else {
            binding?.descriptionText?.text = Directions.localize(this, "profile_gift")
            binding?.closeButton?.setImageResource(R.drawable.icon_gift)
            dpToPx(10).apply {
                binding?.closeButton?.setPadding(this, this, this, this)
            }
        }

        val gallery = model.gallery
        // The first three slots are bound in every case; a slot whose index is past the end of the
        // gallery is bound to null.
        bindGalleryView(0, galleryView1, gallery)
        bindGalleryView(1, galleryView2, gallery)
        bindGalleryView(2, galleryView3, gallery)

        val galleryContext = context
        // The tablet flag is read from resources only once and cached in NetworkUtils, shared with
        // setupViews.
        if (NetworkUtils.isTablet == null && galleryContext != null) {
            NetworkUtils.isTablet = galleryContext.resources.getBoolean(R.bool.is_tablet)
        }
        // Example: a phone showing the own profile binds three slots, a phone showing another
        // profile binds four, and a tablet binds five, matching the slots setupViews makes
        // visible.
        if (NetworkUtils.isTablet == true) {
            bindGalleryView(3, galleryView4, gallery)
            bindGalleryView(4, galleryView5, gallery)
        } else {
            if (!isOwnProfile) {
                bindGalleryView(3, galleryView4, gallery)
            }
        }

        // Empty or missing descriptions show a gray, centered placeholder whose key differs for
        // own and other profiles; real text is aligned right for Arabic and left otherwise.
        val description = model.info
        context?.apply {
            if (isOwnProfile) {
                if (description.isNullOrEmpty()) {
                    binding?.nameText?.setTextColor(ContextCompat.getColor(this, R.color.darker_gray))
                    binding?.nameText?.text =
                        Directions.localize(this@ProfileGeneralTabView, "empty_own_profile_description")
                    binding?.nameText?.gravity = Gravity.CENTER
                } else {
                    binding?.nameText?.setTextColor(ContextCompat.getColor(this, R.color.default_text_color))
                    binding?.nameText?.text = description
                    binding?.nameText?.gravity =
                        if (LocaleManager.isArabic) Gravity.CENTER_VERTICAL or Gravity.RIGHT
                        else Gravity.CENTER_VERTICAL or Gravity.LEFT
                }
                binding?.editDescriptionIcon?.setVisible()
            } else {
                if (description.isNullOrEmpty()) {
                    binding?.nameText?.setTextColor(ContextCompat.getColor(this, R.color.darker_gray))
                    binding?.nameText?.text = Directions.localize(this@ProfileGeneralTabView, "empty_profile_description")
                    binding?.nameText?.gravity = Gravity.CENTER
                } else {
                    binding?.nameText?.setTextColor(ContextCompat.getColor(this, R.color.default_text_color))
                    binding?.nameText?.text = description
                    binding?.nameText?.gravity =
                        if (LocaleManager.isArabic) Gravity.CENTER_VERTICAL or Gravity.RIGHT
                        else Gravity.CENTER_VERTICAL or Gravity.LEFT
                }

                binding?.editDescriptionIcon?.setGone()

                // Removing these listeners keeps other players from opening the description
                // editor, which setupViews wired unconditionally.
                binding?.nameText?.setOnClickListener(null)
                binding?.editDescriptionIcon?.setOnClickListener(null)
            }

            // Reads the VIP level from the view model's current model rather than the model
            // parameter; any level above 0 shows both a badge and a border chosen by that level.
            val vipLevel = viewController.getModel()?.user?.vip ?: 0
            if (vipLevel > 0) {
                binding?.flagImage?.setImageResource(ResourceLoader.INSTANCE.getVipBadgeResource(vipLevel))
                binding?.flagImage?.setVisible()

                binding?.dividerView?.setBackgroundResource(
                    ResourceLoader.INSTANCE.getVipBorderResource(vipLevel)
                )
                binding?.dividerView?.setVisible()
            } else {
                binding?.flagImage?.setGone()
                binding?.dividerView?.setGone()
            }
        }

        // The flag is true when exchange rates are present and is passed on to the own-statistics
        // adapter; onItemClick likewise needs those rates to open the exchange dialog.
        viewController.isLoading = model.exchangeRates != null
        ownStatisticsAdapter?.setStatistics(
            model.statistics,
            true, isOwnProfile, viewController.isLoading
        )
        // The other-statistics adapter always gets the fixed flags false, true, true, whoever owns
        // the profile.
        statisticsAdapter?.setStatistics(
            model.statistics,
            false, true, true
        )
    }

    override fun setupViews() {
        // The profile id comes from ClubModelViewModel.sessionToken; isOwnProfile computed from it
        // only holds until the first model reaches renderModel.
        viewController.profileId = ClubModelViewModel.sessionToken
        isOwnProfile = UserSession.userId == viewController.profileId
        Directions.scrollBehavior(binding?.scrollContainer)
        // Stays disabled until renderModel sets its real state from the model.
        binding?.likeButton?.isEnabled = false

        binding?.statisticsText?.text = Directions.localize(this, "profile_statistics")
        binding?.scoreText?.text = Directions.localize(this, "tab_profile_club")
        // Assigning paintFlags replaces all existing flags with the underline flag.
        binding?.clubText?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding?.inviteText?.text = Directions.localize(this, "club_invite")

        setupRecyclerViews()

        binding?.playerView?.setOnClickListener(this)
        binding?.editDescriptionIcon?.setOnClickListener(this)
        binding?.nameText?.setOnClickListener(this)

        // Gift/VIP button, gallery button and gallery slots are wired only when
        // UserSession.showAfeatures is true. Otherwise they are all hidden.
        if (UserSession.showAfeatures) {
            binding?.closeButton?.setOnClickListener(this)

            binding?.galleryButton?.text = Directions.localize(this, "gallery_button")
            binding?.galleryButton?.setOnClickListener(this)

            val galleryContainer = binding?.galleryContainer
            val galleryContext = context
            // The same lazy tablet check as in renderModel; whichever runs first fills the cache.
            if (NetworkUtils.isTablet == null && galleryContext != null) {
                NetworkUtils.isTablet = galleryContext.resources.getBoolean(R.bool.is_tablet)
            }
            val isTablet = NetworkUtils.isTablet ?: false
            // Only the owner sees the add-image button and can tap it.
            val addGalleryButton = galleryContainer?.findViewById<View>(R.id.add_image)
            if (isOwnProfile) {
                addGalleryButton?.setOnClickListener(this)
                addGalleryButton?.setVisible()
            } else {
                addGalleryButton?.setGone()
            }

            galleryView1 = galleryContainer?.findViewById(R.id.image_1)
            galleryView1?.setOnClickListener(this)
            galleryView2 = galleryContainer?.findViewById(R.id.image_2)
            galleryView2?.setOnClickListener(this)
            galleryView3 = galleryContainer?.findViewById(R.id.image_3)
            galleryView3?.setOnClickListener(this)
            galleryView4 = galleryContainer?.findViewById(R.id.image_4)
            // On phones the own profile hides the fourth slot, which leaves room for the add-image
            // button; renderModel likewise binds index 3 on phones only for other profiles.
            if (!isTablet && isOwnProfile) {
                galleryView4?.setGone()
            } else {
                galleryView4?.setVisible()
                galleryView4?.setOnClickListener(this)
            }

            galleryView5 = galleryContainer?.findViewById(R.id.image_5)
            // The fifth slot exists only on tablets.
            if (isTablet) {
                galleryView5?.setVisible()
                galleryView5?.setOnClickListener(this)
            } else {
                galleryView5?.setGone()
            }
        } else {
            binding?.closeButton?.setGone()
            binding?.descriptionText?.setGone()

            binding?.galleryButton?.setGone()
            binding?.galleryContainer?.setGone()
        }

        binding?.likeButton?.setOnClickListener(this)
        binding?.friendButton?.setOnClickListener(this)
        binding?.backButton?.setOnClickListener(this)
        binding?.shareButton?.setOnClickListener(this)
        binding?.chatButton?.setOnClickListener(this)

        // The club name works as a link only while ClubModelViewModel.enabled is true.
        if (ClubModelViewModel.enabled) binding?.clubText?.setOnClickListener(this) else binding?.clubText?.setOnClickListener(
            null)

        // The own profile hides friend, back, block and invite controls; other profiles show all
        // of them except the invite, which depends on club membership below.
        if (isOwnProfile) {
            binding?.separatorView?.setGone()
            binding?.friendButton?.setGone()
            binding?.coinsText?.setGone()
            binding?.backButton?.setGone()
            binding?.emptyText?.setGone()
            // The history button (chat_btn, its title tab_history) stays: on the own profile it opens the recent games.
            binding?.shareButton?.setVisible()
            binding?.titleText?.setVisible()
            binding?.chatButton?.setGone()
            binding?.inviteText?.setGone()
        } else {
            binding?.separatorView?.setVisible()
            binding?.friendButton?.setVisible()
            binding?.coinsText?.setVisible()
            binding?.backButton?.setVisible()
            binding?.emptyText?.setVisible()
            binding?.shareButton?.setVisible()
            binding?.titleText?.setVisible()
            // The invite is hidden when the viewer has no club or the selected club is the
            // viewer's own; coinsText then gets a minimum of 6 ems in portrait and 10 in
            // landscape.
            if (ClubModelViewModel.selectedClubId == UserSession.clubId || UserSession.clubId == null) {
                binding?.chatButton?.setGone()
                binding?.inviteText?.setGone()
                val isPortrait = context?.resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE
                val ems = if (isPortrait) 6 else 10
                binding?.coinsText?.minEms = ems
                binding?.coinsText?.maxEms = 0
            } else {
                binding?.chatButton?.setVisible()
                binding?.inviteText?.setVisible()
            }
        }

        // Reacts only to status 999: an open donation dialog reloads donations of its model's
        // type, otherwise the whole profile reloads. IllegalStateException from the fragment
        // manager is printed and swallowed.
        gameVM?.purchaseStatus?.observe(viewLifecycleOwner) { status ->
            if (status != null && status == 999) {
                try {
                    val fragment = childFragmentManager.findFragmentByTag("DonateDialog")
                    if (fragment is DonationDialog) {
                        viewController.exchangeDonation(fragment.model?.type)
                    } else {
                        viewController.loadProfile()
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
        // Keeps the product list in itemsByKey so later donation dialogs receive it, and posts it
        // as a forced DonationProducts model, the type handleOtherUpdate uses to refresh an open
        // dialog's packages.
        gameVM?.usersData?.observe(viewLifecycleOwner) { products ->
            val vm = viewController
            vm.itemsByKey = products
            vm.postModel(model = DonationProducts(products), force = true)
        }
    }

    /**
     * Called from setupViews and onResume, so it always attaches whatever adapters the fields hold
     * at that moment; nested scrolling is off so the lists move with the outer scroll container.
     */
    fun setupRecyclerViews() {
        binding?.recycler?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recycler?.adapter = statisticsAdapter
        binding?.recycler?.isNestedScrollingEnabled = false

        binding?.giftsRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding?.giftsRecycler?.adapter = ownStatisticsAdapter
        binding?.giftsRecycler?.isNestedScrollingEnabled = false
    }

    /**
     * Example: with a gallery of 2 items, indices 0 and 1 bind those items and index 2 binds null,
     * an empty slot; a null gallery counts as size 0, and a null view is skipped.
     */
    fun bindGalleryView(index: Int, view: GalleryView?, items: Array<out ImageItem?>?) {
        if (view != null) {
            if (index < (items?.size ?: 0)) {
                view.bindItem(items?.get(index), isOwnProfile)
            } else {
                view.bindItem(null, isOwnProfile)
            }
        }
    }

    /**
     * Rebuilds both adapters, nulled by onDestroyView, fills them from the view model's current
     * model and reattaches them before the base class resumes.
     */
    override fun onResume() {
        statisticsAdapter = StatisticsAdapter2(null)
        ownStatisticsAdapter = StatisticsAdapter2(this)
        statisticsAdapter?.setStatistics(
            viewController.getModel()?.statistics,
            false, true, true
        )
        ownStatisticsAdapter?.setStatistics(
            viewController.getModel()?.statistics,
            true, isOwnProfile, viewController.isLoading
        )
        setupRecyclerViews()
        super.onResume()
    }

    /**
     * Token rows open the exchange dialog only when the model has exchange rates and do nothing
     * otherwise; every other currency requests donations of the row's donate type.
     */
    override fun onItemClick(item: StatisticsAdapter2.StatisticItem) {
        if (item.currency == CurrencyType.TOKENS) {
            val exchangeRates = viewController.model?.exchangeRates
            exchangeRates?.let {
                val dialog = ExchangeRubiesDialog.newInstance(it)
                dialog.onButtonClickListener = ExchangeTokensAction(this)
                dialog.show(childFragmentManager, "ExchangeRubiesDialog")
            }
        } else {
            viewController.exchangeDonation(item.donateType)
        }
    }

    /**
     * Handles model types not covered by the base class; types not listed here are ignored.
     */
    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when (val data = uiUpdate.data) {
            is GiftsModel -> {
                // A gifts model without a success value means the gift list has arrived, so the
                // picker opens in selection mode 1; the event is cleared in every case so it is
                // not handled twice.
                if (data.success == null) {
                    val dialog = GiftsDialog()
                    dialog.data = data
                    dialog.selectionMode = 1
                    dialog.onButtonClickListener = GiftsResultAction(this)
                    dialog.show(childFragmentManager, "GiftsDialog")
                }
                viewController.clearEvent()
            }
            is BlockModel -> {
                if (data.hasSuccess()) {
                    // A successful block leaves the profile and returns home.
                    goHome(false)
                }
            }
            is UploadImageResponse -> {
                // The event is cleared before checking success, and a successful upload reloads
                // the profile so the new image appears in the gallery slots.
                viewController.clearEvent()
                if (data.hasSuccess()) {
                    viewController.loadProfile()
                }
            }
            is ExchangeRubiesResponse -> {
                // Requires both success and update state 1 before reloading and showing the
                // success popup with the exchanged amount.
                if (data.hasSuccess() && uiUpdate.state == 1) {
                    viewController.loadProfile()

                    showMessageDialog(
                        R.drawable.success_pop_up_icon,
                        Directions.localize(this, "exchange_successful_message"),
                        Directions.localize(this, "exchange_successful"),
                        true,
                        viewController.exchangedAmount
                    )
                }
            }
            is DonationsModel -> {
                // A null success counts as success; only an explicit false is ignored.
                if (data.success != false) {
                    val productType = data.type
                    val productDetails = viewController.itemsByKey
                    try {
                        // An open donation dialog is updated in place with the new model and
                        // packages instead of stacking a second one under the same tag.
                        val dialog = childFragmentManager.findFragmentByTag("DonateDialog")
                        if (dialog is DonationDialog) {
                            dialog.model = data
                            dialog.adapter.setDonations(data.donations, data.type)
                            dialog.packages = productDetails
                            val adapter = dialog.adapter
                            adapter.packages = productDetails
                            adapter.notifyDataSetChanged()
                        } else {
                            val newDialog = DonationDialog.newInstance(data, productDetails)
                            newDialog.onButtonClickListener = DonationAction(this, productType)
                            newDialog.show(childFragmentManager, "DonateDialog")
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    // Collects every non-null package id and asks the billing manager to load
                    // those SKUs, which happens only when the host is a MainGameActivity and the
                    // list is not empty.
                    data.donations?.let { donations ->
                        if (donations.isNotEmpty()) {
                            val itemsSkus = ArrayList<String>()
                            donations.forEach { item ->
                                item.packageId?.let { itemsSkus.add(it) }
                            }
                            val activity = activity
                            if (activity is MainGameActivity) {
                                activity.activityModel
                                    .billingManager
                                    .loadSkus(itemsSkus)
                            }
                        }
                    }
                }
            }
            is DonationCompleted -> {
                if (data.hasSuccess()) {
                    viewController.loadProfile()
                }
            }
            is DonationProducts -> {
                // Only refreshes an already open donation dialog; if none is shown the product
                // list is just kept in itemsByKey by the observer.
                val updateList = data.productDetails
                try {
                    val dialog = childFragmentManager.findFragmentByTag("DonateDialog")
                    if (dialog is DonationDialog) {
                        dialog.packages = updateList
                        val adapter = dialog.adapter
                        adapter.packages = updateList
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            is BuyDonation -> {
                // Starts the purchase flow for the requested SKU, passing null for the remaining
                // arguments.
                gameVM?.launchPurchase(activity, data.sku, null, null, null)
            }
        }
    }

    /**
     * A pull to refresh simply reloads the profile.
     */
    override fun onRefresh() {
        viewController.loadProfile()
    }

    /**
     * Each id has an own-profile and an other-profile meaning where both exist; ids not listed
     * here do nothing.
     */
    override fun onOtherClick(v: View?) {
        when (v?.id) {
            // Only the owner can edit; the input dialog is prefilled with the current description,
            // or empty text when none, and gets its title, layout and green done button through
            // arguments.
            R.id.edit_dsc, R.id.description -> {
                if (isOwnProfile) {
                    val model = viewController.getModel()
                    if (model != null) {
                        val oldDescription = model.info.orEmpty()
                        val editProfileDescriptionDialog = InputDialog()
                        editProfileDescriptionDialog.description = oldDescription
                        val args = Bundle()
                        val title = localizeCommon("profile_description")
                        args.putString("key_title", title)
                        args.putInt("key_layout", R.layout.edit_profile_description_dialog)
                        val btnTitle = localizeCommon("done")
                        args.putBoolean("add_first_button", true)
                        args.putString("first_button_title", btnTitle)
                        args.putInt("first_button_bgr", R.drawable.button_popup_green)
                        editProfileDescriptionDialog.arguments = args
                        editProfileDescriptionDialog.onButtonClickListener = OpenEditDescriptionAction(this@ProfileGeneralTabView)
                        editProfileDescriptionDialog.show(childFragmentManager, null)
                    }
                }
            }
            // The owner goes to the profile image screen; for others the avatar, if any, opens
            // alone in the gallery viewer.
            R.id.player_view, R.id.edit_icon -> {
                if (isOwnProfile) {
                    val action = ActionOnlyNavDirections(R.id.action_profile_image)
                    navigate(action)
                } else {
                    val model = viewController.getModel()
                    val user: User? = model?.user
                    val usrAvatar: Avatar? = user?.avatarUrl
                    if (usrAvatar != null) {
                        // Wraps the avatar in a single processed ImageItem so the viewer can show
                        // it at position 0.
                        val imagesArr = arrayOf(
                            ImageItem(0, null, null, 0, false, ImageStatus.Processed, usrAvatar)
                        )
                        val fragment = GalleryDialog().apply {
                            images = imagesArr
                            pendingScrollPosition = 0
                            giftMode = false
                            customizationType = null
                        }

                        fragment.show(childFragmentManager, "GalleryDialog")
                    }
                }
            }
            // The owner opens the store's VIP section; for others a loading indicator is shown
            // while gifts load, and the result opens the gift picker via the GiftsModel branch.
            R.id.buy_vip_btn -> {
                if (isOwnProfile) {
                    // VIP tab, VIP packs section
                    val action = Directions.store(2, 21)
                    navigate(action)
                } else {
                    showLoading()
                    viewController.loadGifts()
                }
            }
            // The owner opens the likes notifications; others send a like.
            R.id.like_btn -> {
                if (isOwnProfile) {
                    val action = Directions.notification(NotificationTab.Likes)
                    navigate(action)
                } else {
                    viewController.likeProfile()
                }
            }
            // The owner opens the friends list; for others, a friend gets an unfriend confirmation
            // and a non-friend gets a friend request.
            R.id.left_button -> {
                if (isOwnProfile) {
                    val action = ActionOnlyNavDirections(R.id.action_friends)
                    navigate(action)
                } else {
                    if (isFriend) {
                        showUnfriendDialog()
                    } else {
                        viewController.addFriend()
                    }
                }
            }
            // The owner opens the blocked list; others are blocked, and a successful block returns
            // home through the BlockModel branch.
            R.id.right_button -> {
                if (isOwnProfile) {
                    val action = ActionOnlyNavDirections(R.id.action_blocked)
                    navigate(action)
                } else {
                    viewController.blockProfile()
                }
            }
            // The owner opens recent games; for others a private chat opens with the user's name
            // and id, and nothing happens without a user.
            R.id.chat_btn -> {
                if (isOwnProfile) {
                    val action = ActionOnlyNavDirections(R.id.action_recent_games)
                    navigate(action)
                } else {
                    val model = viewController.getModel()
                    val user: User? = model?.user
                    if (user != null) {
                        val directions = Directions.openChat(
                            user.username, null, user.userId, ChatType.PrivateChat)
                        navigate(directions)
                    }
                }
            }
            R.id.club_invitation_btn -> {
                viewController.sendInvite()
            }
            // The storage permission is requested only while the model reports at least one free
            // gallery slot; a missing model counts as zero and shows the no-slot toast.
            R.id.add_image -> {
                if (isOwnProfile) {
                    val model = viewController.getModel()
                    if ((model?.availableGallerySlots ?: 0) > 0) {
                        PermissionUtils.requestStoragePermission(this)
                    } else {
                        callbackActivity?.onSystemMessage(
                            SystemMessage(
                                SystemMessageType.TOAST_NEUTRAL,
                                "image_no_available_slot",
                                null
                            )
                        )
                    }
                }
            }
            // Slot views map to gallery indices 0 to 4.
            R.id.image_1 -> onGalleryImageClicked(0)
            R.id.image_2 -> onGalleryImageClicked(1)
            R.id.image_3 -> onGalleryImageClicked(2)
            R.id.image_4 -> onGalleryImageClicked(3)
            R.id.image_5 -> onGalleryImageClicked(4)
            R.id.gallery_btn -> {
                val model = viewController.getModel()
                // Opens the full gallery for the profile's user id, which may be null when no
                // model is loaded.
                val action = ActionGallery(model?.user?.userId, null)
                navigate(action)
            }
            R.id.club_name -> {
                // Tapping the club name asks the parent to change tab, and only when the parent
                // implements TabCallbacks.
                val parent = parentFragment
                if (parent is TabCallbacks) {
                    parent.onTabChanged()
                }
            }
        }
    }

    /**
     * Clicks on indices past the end of the gallery, or on images with any other status, are
     * ignored.
     */
    fun onGalleryImageClicked(index: Int) {
        val model = viewController.getModel()
        val items = model?.gallery
        if (index < (items?.size ?: 0)) {
            val item = items?.get(index)
            when (item?.status) {
                ImageStatus.Waiting -> {
                    // An image still awaiting processing only shows a toast.
                    callbackActivity?.onSystemMessage(
                        SystemMessage(
                            SystemMessageType.TOAST_NEUTRAL,
                            "image_not_processed_msg",
                            null
                        )
                    )
                }
                ImageStatus.Processed -> {
                    // Someone else's processed images open only for a viewer whose VIP level is
                    // above 0; other viewers get a toast, or nothing when no callback activity
                    // exists.
                    if (UserSession.userId != viewController.profileId && (UserSession.user?.vip ?: 0) <= 0) {
                        (callbackActivity ?: return).onSystemMessage(
                            SystemMessage(
                                SystemMessageType.TOAST_NEUTRAL,
                                "image_not_vip_msg",
                                null
                            )
                        )
                    } else {
                        (viewController.getModel()?.gallery)?.let {
                            // Opens the whole gallery scrolled to the tapped image.
                            val fragment = GalleryDialog().apply {
                                images = it
                                pendingScrollPosition = index
                                giftMode = false
                                customizationType = null
                            }
                            fragment.show(childFragmentManager, "GalleryDialog")
                        }
                    }
                }
                ImageStatus.VipRestricted -> {
                    // Restricted images open the VIP dialog with the not-VIP message.
                    VipDialog.show(
                        "image_not_vip_msg",
                        childFragmentManager
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Asks for confirmation first; only the dialog's first button removes the friend.
     */
    private fun showUnfriendDialog() {
        val msg = Directions.localize(this, "unfriend_popup_text")
        showTwoButtonsDialog(R.drawable.icon_popup_warning, msg, "unfriend", button1action = { viewController.removeFriend() })
    }

    // Looks up a "Common." string in the current locale, falling back to the bare key
    private fun localizeCommon(key: String): String {
        // Example: key "done" looks up "Common.done"; a key missing from the map returns the blank
        // string and so falls back to "done", a null localizer also gives "done", but a null
        // string map returns "Common.done".
        val fullKey = "Common.$key"
        val localizer = Localizer.instance
        val text: String? = if (localizer == null) {
            null
        } else {
            val strings = localizer.currentLocale?.translations
            if (strings != null) {
                if (strings.containsKey(fullKey)) {
                    strings[fullKey]
                } else {
                    Log.e("Localizer", "$fullKey not found in current locale")
                    ""
                }
            } else {
                Log.e("Localizer", "The string map is null")
                fullKey
            }
        }
        // Blank or null results fall back to the bare key, so a label never ends up empty.
        return if (text == null || text.isBlank()) key else text
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // All permission results are handed to PermissionUtils along with this fragment.
        PermissionUtils.handlePermissionResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result with request code 147 and RESULT_OK yields an image URI; any other result
        // leaves it null and nothing happens.
        val imageUri: Uri? =
            if (requestCode != 147 || resultCode != Activity.RESULT_OK) null else data?.data

        val activity = activity
        if (imageUri != null && activity != null) {
            // Android 9 and up decode through ImageDecoder, older versions through MediaStore; an
            // IOException aborts without uploading.
            var bitmap = try {
            if (Build.VERSION.SDK_INT >= 28) {
                val source = ImageDecoder.createSource(activity.contentResolver, imageUri)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(activity.contentResolver, imageUri)
            }
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }

            // Example: a 4000 by 3000 image gives ratio min(0.48, 0.64) = 0.48 and is scaled to
            // 1920 by 1440, keeping the aspect ratio; images within 1920 on both sides are
            // uploaded unchanged.
            val maxSize = 1920
            if (bitmap.width > maxSize || bitmap.height > maxSize) {
                val ratio = Math.min(maxSize.toFloat() / bitmap.width, maxSize.toFloat() / bitmap.height)
                bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).roundToInt(), (ratio * bitmap.height).roundToInt(), true)
            }

            // The upload result comes back as an UploadImageResponse, whose success reloads the
            // profile.
            NetworkManager.uploadImage(bitmap, "/gallery/upload", viewController)
        }
    }
}
