/*
 * A fragment that turns a HomeModel into the home screen and turns taps into navigation or
 * view-model calls. setupViews runs once per view: it wires the click listeners, the three
 * adapters, the carousel fling detector and the game-start observer. renderModel fills the header,
 * carousel, banners and online users from each model, then hands the same model to
 * showHomeDialogs. Header clicks end in onOtherClick, and adapter callbacks end in onRoomSelected,
 * onBannerClick and onUserSelected; handleOtherUpdate reacts to reconnect and invite responses.
 * binding exists only between setupContentView and onDestroyView, so each method copies it into a
 * local and returns early when it is null.
 */
package org.pelrirel.balootmasters.home

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.Directions
import app.dialog.MessageDialog
import app.home.ActionBlitzArgs
import app.home.ActionDalvaRexArgs
import app.home.ActionHomeViewToRedeemCodeArgs
import app.home.ActionLeaguesArgs
import app.home.ActionMenuArgs
import app.home.ActionProfileArgs
import app.home.BannerAdapter
import app.home.OnlineUsersAdapter
import app.home.PagerFlingRunnable
import app.home.PagerTouchListener
import app.home.RoomAdapter
import app.invite.DalvaRexInviteHandler
import app.leaderboards.formatNumber
import app.leaderboards.formatPlaceholders
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.leaderboards.showDialogOnce
import app.localize
import app.session2.PreferencesStore
import app.session2.ResourceLoader
import app.ui.binding.HomeViewBinding
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.club.model.DuelState
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.dalvarex.model.InviteDataResponse
import org.pelrirel.balootmasters.dialogs.duel.DuelOverDialog
import org.pelrirel.balootmasters.dialogs.rate.RateUsDialog
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.game.model.ReconnectGameState
import org.pelrirel.balootmasters.home.model.Banner
import org.pelrirel.balootmasters.home.model.BannerSubType
import org.pelrirel.balootmasters.home.model.BannerType
import org.pelrirel.balootmasters.home.model.HomeModel
import org.pelrirel.balootmasters.home.model.HomeViewModel
import org.pelrirel.balootmasters.home.model.Room
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.homemenu.model.Menu
import org.pelrirel.balootmasters.homemenu.model.MenuItemModel
import org.pelrirel.balootmasters.loginreward.LoginRewardDialog
import org.pelrirel.balootmasters.notifications.model.NotificationTab
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeIconPositions
import org.pelrirel.balootmasters.service.comunication.BaseModel
import ui.update.UIUpdate

/**
 * The home screen: the header with the user's balances, the endless room carousel, the banners, the
 * online users and the chat ticker. The dialogs the home model asks for are raised on each load.
 *
 * Binding fields keep their generated names; the views they hold, by layout id: leftButton menu_btn,
 * rightButton notification_btn, actionButton forum_btn, nameText badge_notification, avatarFrame
 * badge_chat, levelText badge_tournament, footerText user_name, pageTitle level_header, titleText
 * coin_amount, closeIcon coin_image, subtitleText ruby_amount, infoIcon ruby_image, counterText
 * online_status, pager game_carousel, messageList banner_recycler, listView online_users, chat
 * chat_component, separatorView ranking, bottomDivider tournament, dividerView club, topDivider shop.
 */
class HomeView : BaseFragment<HomeModel, HomeViewModel>(), RoomAdapter.RoomSelectListener,
    BannerAdapter.OnBannerClickListener, OnlineUsersAdapter.Listener, LoginRewardDialog.LoginRewardListener {

    /**
     * Set in setupContentView and cleared in onDestroyView, so the fragment holds no views once
     * its view hierarchy is destroyed.
     */
    override var binding: HomeViewBinding? = null
    /**
     * The adapters are created in setupViews and stay null before it, which is why renderModel
     * only touches them through ?.let.
     */
    private var roomAdapter: RoomAdapter? = null
    private var bannerAdapter: BannerAdapter? = null
    private var onlineUsersAdapter: OnlineUsersAdapter? = null

    /**
     * Shorthand for viewController, typed as this screen's view model.
     */
    val viewModel: HomeViewModel
        get() = viewController

    override val title get() = ""

    override val stubLayout get() = R.layout.home_view

    override val modelClazz get() = HomeViewModel::class.java

    companion object {
        /**
         * Touches on the carousel feed the fling detector; the pager still handles them itself.
         */
        @JvmStatic
        fun dispatchCarouselTouch(pager: ViewPager2, gestureDetector: GestureDetector, view: View, event: MotionEvent) {
            gestureDetector.onTouchEvent(event)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so base-class teardown still sees the binding; later renders and
        // clicks then return early.
        binding = null
    }

    override fun setupContentView(view: View) {
        binding = HomeViewBinding.bind(view)
    }

    override fun setupViews() {
        // The local copy allows smart casts, and the early return covers a call made before the
        // content is bound.
        val binding = binding ?: return
        // The graph's start is shown without an enter animator, which is what marks the content shown elsewhere.
        contentShown = true
        // Every view listed here has a branch in onOtherClick, which matches by view identity;
        // null entries for views missing from a layout are skipped.
        arrayOf<View?>(binding.leftButton, binding.rightButton, binding.actionButton, binding.avatar, binding.closeIcon,
            binding.infoIcon, binding.separatorView, binding.bottomDivider, binding.dividerView, binding.topDivider)
            .forEach { it?.setOnClickListener(this) }
        roomAdapter = RoomAdapter(this)
        binding.pager.adapter = roomAdapter
        // The detector passes only the horizontal fling velocity, as an Int, to the runnable that
        // drives the pager; onFling returns true to mark the fling consumed.
        val flingRunnable = PagerFlingRunnable(binding.pager)
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                flingRunnable.fling(velocityX.toInt())
                return true
            }
        })
        // ViewPager2's first child is the RecyclerView it scrolls with, so the touch listener goes
        // on that child rather than on the pager.
        binding.pager.getChildAt(0).setOnTouchListener(PagerTouchListener(binding.pager, detector))
        bannerAdapter = BannerAdapter(this)
        // messageList and listView are nullable, so in a layout without them the adapters are
        // still created but never attached.
        binding.messageList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.messageList?.adapter = bannerAdapter
        onlineUsersAdapter = OnlineUsersAdapter(this)
        binding.listView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.listView?.adapter = onlineUsersAdapter
        binding.chat?.setupChat(activity, viewLifecycleOwner)
        // Game events (game-start after a room search) arrive on the user's private channel.
        gameVM?.subscribe()
        // Each view gets a new observer, but they share GameStartObserver.lastStart, so a start
        // already handled in another lobby is not opened again here.
        gameVM?.currentEvent?.observe(viewLifecycleOwner, GameStartObserver(this))
    }

    override fun onRefresh() {
        // The same reload is also triggered when a login-reward timer finishes.
        viewModel.loadHome()
    }

    override fun renderModel(model: HomeModel) {
        val binding = binding ?: return
        val user = model.user
        binding.footerText.text = user.username
        // The avatar fills its template as every player's does: a Facebook id the Facebook one, a name the asset one.
        user.avatarUrl?.avatar?.let { avatar ->
            (if (user.avatarUrl.isFacebookAvatar) ResourceLoader.cardStyleName else ResourceLoader.cardBackName)
                ?.replace("%@", avatar)?.let { binding.avatar.setImageURI(it) }
        }
        binding.pageTitle.text = user.level.formatNumber()
        binding.titleText.text = user.chips.formatNumber()
        // The ruby balance is the RUBY entry of the currency list, or 0 when the user has none.
        binding.subtitleText.text = (user.currencies.find { it.type == CurrencyType.RUBY }?.value ?: 0L).formatNumber()
        binding.counterText?.text = model.online.formatNumber()
        // A null notifications block counts as 0, which hides the badge.
        showBadge(binding.nameText, model.notifications?.count ?: 0)
        showBadge(binding.levelText, model.leagueBadgeCount)
        // The chat badge only shows or hides; unlike the other badges it carries no number.
        if ((model.chat?.count ?: 0) > 0) binding.avatarFrame.setVisible() else binding.avatarFrame.setGone()
        // onRoomSelected rebuilds this same list from the current model, so the room a tap refers
        // to matches what the carousel shows.
        val rooms = carouselRooms(model)
        roomAdapter?.let { adapter ->
            val firstBind = adapter.rooms.isEmpty()
            adapter.rooms = rooms
            adapter.notifyDataSetChanged()
            if (firstBind && rooms.isNotEmpty()) {
                // Start mid-way so the carousel scrolls both ways, on the default room.
                val middle = Int.MAX_VALUE / 2
                // With 5 rooms, middle is 1073741823 and middle % 5 is 3, so the base is
                // 1073741820 and defaultRoom 2 gives 1073741822, where position modulo 5 is 2.
                // coerceIn clamps an out-of-range default, such as 7 becoming 4, and false skips
                // the scroll animation.
                binding.pager.setCurrentItem(middle - middle % rooms.size + model.defaultRoom.coerceIn(0, rooms.size - 1), false)
            }
        }
        bannerAdapter?.setBanners(model.bannersInfo?.banners, binding.messageList)
        onlineUsersAdapter?.let {
            it.users = model.onlineUsers
            it.notifyDataSetChanged()
        }
        // This runs on every render, which is why each dialog goes through showDialogOnce with its
        // own tag.
        showHomeDialogs(model)
    }

    /**
     * A positive count shows the number, zero or less hides the badge, and a badge view absent
     * from the layout is a no-op.
     */
    private fun showBadge(badge: android.widget.TextView?, count: Int) {
        if (count > 0) {
            badge?.text = count.toString()
            badge?.setVisible()
        } else {
            badge?.setGone()
        }
    }

    /**
     * A ban blocks the rest. One-time popups (level up, league result) are cleared once raised.
     */
    private fun showHomeDialogs(model: HomeModel) {
        val fm = childFragmentManager
        model.banInfo?.let { banInfo ->
            fm.showDialogOnce("BanDialog") {
                MessageDialog.Companion.create(R.drawable.icon_popup_warning,
                    localize("ban_info").formatPlaceholders(banInfo.timeLeft.formatNumber()), "warning", false, null).apply {
                    isCancelable = false
                    onButtonClickListener = HomeViewShowBanDialog(this@HomeView)
                }
            }
            // Returning here also skips the reconnect request below, so a banned user is never
            // sent back to a running table.
            return
        }
        // The user's table is still running: its state comes back as a ReconnectGameState (handleOtherUpdate).
        if (model.user.roomId != null) viewModel.reconnect()
        // Only a duel in STATE_REWARDS raises this dialog, and confirming it claims the reward
        // through the view model.
        model.duel?.takeIf { it.state == DuelState.STATE_REWARDS }?.let { duel ->
            fm.showDialogOnce("DuelOverDialog") {
                DuelOverDialog().apply {
                    this.duel = duel
                    arguments = bundleOf("key_layout" to R.layout.duel_over_dialog)
                    listener = object : DuelOverDialog.ConfirmListener {
                        override fun onConfirm() = viewModel.claimDuelReward()
                    }
                }
            }
        }
        model.levelUp?.let {
            fm.showDialogOnce("LevelUpDialog", HomeViewLevelUpDialog(it))
            model.levelUp = null
        }
        model.leaderboardPopup?.let {
            fm.showDialogOnce("LeagueResultDialog", HomeViewCheckLeaderBoardDialog1(it))
            model.leaderboardPopup = null
        }
        // Unlike levelUp and leaderboardPopup, leagueReward and requestUserData are not cleared
        // here, so repeats depend only on their dialog tags.
        model.leagueReward?.let {
            fm.showDialogOnce("TournamentWinnerFragment", HomeViewTournamentWinnerAction(it, this, it.leagueId))
        }
        model.requestUserData?.let {
            fm.showDialogOnce("LeagueUserDataFragment", HomeViewCollectUserDataDialog(it, this))
        }
        val binding = binding
        val reward = model.dailyRewardC
        if (reward != null && binding != null && !viewModel.isRewardTaken) {
            // The flag is set before the listener is added, so a later render cannot add a second
            // one; it lives on the view model, not on the fragment.
            viewModel.isRewardTaken = true
            // The reward flies from the coin icon to the ruby icon once both are laid out.
            binding.closeIcon.viewTreeObserver.addOnGlobalLayoutListener(
                LoginRewardLayoutListener(binding.closeIcon, Rect(), this, reward))
        }
        // The tutorial is offered on every render until the preference records it as passed.
        if (!PreferencesStore.INSTANCE.isTutorialPassed) {
            fm.showDialogOnce("TutorialFragment", HomeViewCheckTutorial)
        }
    }

    /**
     * The top-left screen corners of the coin and ruby icons are passed so the menu or redeem-code
     * screen can place its reward animation; the result is null once the view is gone.
     */
    private fun iconPositions(): RedeemCodeIconPositions? {
        val binding = binding ?: return null
        val coins = Rect()
        val rubies = Rect()
        binding.closeIcon.getGlobalVisibleRect(coins)
        binding.infoIcon.getGlobalVisibleRect(rubies)
        return RedeemCodeIconPositions(coins.left, coins.top, rubies.left, rubies.top)
    }

    /**
     * The list is rebuilt on each tap from the current model, so the daily-bonus entry gets 1 only
     * when the reward can be claimed, and the notifications entry gets the notification count. A
     * null model gives 0 for both.
     */
    private fun menuItems(model: HomeModel?): Array<MenuItemModel> = arrayOf(
        MenuItemModel("vip", Menu.Store, R.drawable.icon_buy_vip, 0, false),
        MenuItemModel("vc_title_store", Menu.Store, R.drawable.shop_container, 0, false),
        MenuItemModel("vc_title_daily_bonus", Menu.DailyBonus, R.drawable.notification_daily_reward,
            if (model?.dailyReward?.canClaim == true) 1 else 0, false),
        MenuItemModel("vc_title_redeem_code", Menu.RedeemCode, R.drawable.redeem_code_diamonds, 0, false),
        MenuItemModel("vc_title_phrases", Menu.PhrasesEdit, R.drawable.notification_change_name, 0, true),
        MenuItemModel("vc_title_ranking", Menu.Ranking, R.drawable.tournament_ranking_place_1, 0, false),
        MenuItemModel("vc_title_notifications", Menu.Notifications, R.drawable.ic_notification, model?.notifications?.count ?: 0, false),
        MenuItemModel("vc_title_friends", Menu.Friends, R.drawable.icon_friends, 0, false),
        MenuItemModel("vc_title_invite_friends", Menu.AddFriends, R.drawable.icon_add_friend, 0, false),
        MenuItemModel("vc_title_search", Menu.Search, R.drawable.icon_users_3, 0, false),
        MenuItemModel("vc_title_settings", Menu.Settings, R.drawable.notification_system_message, 0, false),
        MenuItemModel("vc_title_feedback", Menu.Feedback, R.drawable.icon_message, 0, false),
        MenuItemModel("vc_title_rate_us", Menu.RateUs, R.drawable.like, 0, false),
        MenuItemModel("vc_title_rules", Menu.Rules, R.drawable.icon_popup_alert, 0, false),
        MenuItemModel("vc_title_logout", Menu.Logout, R.drawable.red_cross, 0, false)
    )

    override fun onOtherClick(view: View?) {
        val model = viewController.model
        val binding = binding ?: return
        when (view) {
            binding.leftButton -> {
                // The model's tab is 1-based: tab 3 maps to values()[2], while a missing tab
                // counts as 1. A tab of 0 or above the enum size makes getOrNull return null,
                // which falls back to Gifts.
                val tab = NotificationTab.values().getOrNull((model?.notifications?.tab ?: 1) - 1) ?: NotificationTab.Gifts
                navigate(ActionMenuArgs(tab).setReward(model?.dailyReward).setRewardConsecutive(model?.dailyRewardC)
                    .setRewardIconsPosition(iconPositions()).setItems(menuItems(model)))
            }
            // The same tab lookup and Gifts fallback as the menu button.
            binding.rightButton -> navigate(Directions.notification(
                NotificationTab.values().getOrNull((model?.notifications?.tab ?: 1) - 1) ?: NotificationTab.Gifts))
            binding.actionButton -> navigate(Directions.forum())
            // Nothing happens until a model with a user is loaded; a null clubId is sent as 0.
            binding.avatar -> model?.user?.let { navigate(ActionProfileArgs(it.userId, it.clubId ?: 0)) }
            binding.closeIcon -> navigate(Directions.store(1, 11))
            // The coin, ruby and shop views all open the same store destination that PromoFastBuy
            // banners use.
            binding.infoIcon, binding.topDivider -> navigate(Directions.store(1, 11))
            binding.separatorView -> navigate(ActionLeaguesArgs())
            binding.bottomDivider -> navigate(ActionBlitzArgs().setRoomType(RoomType.ROOM_TOURNAMENT_SMALL))
            binding.dividerView -> navigate(ActionOnlyNavDirections(R.id.clubs))
        }
    }

    /**
     * VIP tables, tournaments and leagues have their own screens; the other rooms start a search.
     */
    override fun onRoomSelected(room: RoomType, accessDenied: Boolean) {
        // The tapped room is looked up in the current carousel list; with no model or no matching
        // room type the tap does nothing, and duplicates resolve to the first match.
        val data = viewController.model?.let { carouselRooms(it) }?.find { it.roomType == room } ?: return
        // Order matters: a VIP lock wins over a level lock, a level-locked room does nothing, and
        // the chips check comes only after the special rooms, so tournaments and VIP tables are
        // opened even without chips.
        when {
            data.isVipLocked -> navigate(Directions.store(2, 21))
            data.isLevelLocked -> {}
            room == RoomType.ROOM_VIP -> navigate(ActionDalvaRexArgs())
            room == RoomType.ROOM_TOURNAMENT_SMALL || room == RoomType.ROOM_TOURNAMENT_BIG -> navigate(ActionBlitzArgs().setRoomType(room))
            room == RoomType.ROOM_TOURNAMENT_LEAGUE -> navigate(ActionOnlyNavDirections(R.id.action_tournaments))
            // A user without enough chips is offered the diamonds purchase dialog instead of a
            // search.
            !data.hasChips -> showBuyDiamondsDialog(CurrencyType.DIAMONDS)
            else -> viewModel.searchForRoom(room, null)
        }
    }

    /** The public rooms, then the VIP tables' entry. */
    private fun carouselRooms(model: HomeModel): Array<Room> = (model.rooms ?: emptyArray()) + listOfNotNull(model.vipLobby)

    override fun onBannerClick(banner: Banner?) {
        banner ?: return
        // The click is reported for every banner type, including NoAction, before the banner's own
        // action runs.
        viewModel.bannerClicked(banner.bannerId)
        when (banner.type) {
            BannerType.DailyReward -> viewModel.takeReward()
            BannerType.PromoFastBuy -> navigate(Directions.store(1, 11))
            // The URL is opened with the platform's ACTION_VIEW intent; a banner without a URL
            // does nothing.
            BannerType.OpenURL -> banner.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            BannerType.OpenRating -> RateUsDialog().show(childFragmentManager, null)
            BannerType.NoAction -> {}
            BannerType.InGameNavigation -> when (banner.subType) {
                BannerSubType.OpenVIPShop -> navigate(Directions.store(2, 21))
                BannerSubType.OpenVIPDonateShop -> navigate(Directions.store(2, 22))
                BannerSubType.OpenDiamondsShop -> navigate(Directions.store(1, 11))
                BannerSubType.OpenDiamondsDonateShop -> navigate(Directions.store(1, 12))
                // leagueData only decides whether to navigate; the action always uses the
                // small-tournament room type and passes none of that data.
                BannerSubType.OpenTournament -> banner.leagueData?.let { navigate(ActionBlitzArgs().setRoomType(RoomType.ROOM_TOURNAMENT_SMALL)) }
                BannerSubType.OpenPromoCode -> navigate(ActionHomeViewToRedeemCodeArgs().setRewardIconsPosition(iconPositions()))
                BannerSubType.OpenLeagues -> navigate(ActionOnlyNavDirections(R.id.action_tournaments))
                BannerSubType.OpenRankings -> navigate(ActionOnlyNavDirections(R.id.action_ranking))
                BannerSubType.OpenTrophiesGame, BannerSubType.OpenTrophiesSocial, BannerSubType.OpenTrophiesMisc ->
                    viewController.model?.user?.let { navigate(ActionProfileArgs(it.userId, it.clubId ?: 0).setStartTab(2).setIsFromBanner(true)) }
                BannerSubType.OpenClubs -> navigate(ActionOnlyNavDirections(R.id.clubs))
                BannerSubType.OpenSettings -> navigate(Directions.ActionSettings())
                // A banner with no subtype does nothing.
                null -> {}
            }
        }
    }

    override fun onUserSelected(user: User) {
        navigate(ActionProfileArgs(user.userId, user.clubId ?: 0))
    }

    override fun onAddRequested() {
        navigate(ActionOnlyNavDirections(R.id.online_users))
    }

    override fun onClaimStarted() {
        viewModel.takeReward()
    }

    override fun onTimerFinished() {
        // Reloading gives the header and dialogs the model that follows the timer.
        viewModel.loadHome()
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        val data = uiUpdate.data
        // Only a successful reconnect response acts; a failed one is ignored.
        if (data is ReconnectGameState && data.hasSuccess()) {
            val gameState = data.gameState
            val action = Directions.game(gameState.cardBackId, gameState.cardFaceId, gameState.tableId)
            action.setReconnect(true)
            // The state is stored in GameManager before navigating, and the action is flagged as a
            // reconnect, so the game screen starts from the running table.
            GameManager.gameState = gameState
            navigate(action)
        } else if (data is InviteDataResponse) {
            // Invite responses are passed on to the invite handler together with this fragment.
            DalvaRexInviteHandler.handleInviteResponse(this, data)
        }
    }
}
