/*
 * A fragment that shows one tournament's details or its list of rooms that can be watched, using
 * one RecyclerView and swapping between TournamentInfoAdapter and SpectatorsAdapter. setupViews
 * reads the navigation arguments and stores the league id on TournamentInfoViewModel, and clicks
 * on the tabs, sorting and paging call the view model's loaders. renderModel checks
 * lastLoadedSource to choose which half of InfoModelHolder to draw, and it sets up the footer's
 * play button or countdown from the league state. The play button leads into joinLeague, which may
 * first collect personal details. Choosing a room calls spectateRoom, and handleOtherUpdate then
 * either opens the game screen or undoes the room subscription.
 */
package org.pelrirel.balootmasters.tournament.info

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.Directions
import app.billing.product.ProductDetails
import app.ui.binding.TournamentInfoLayoutBinding
import app.dialog.VipDialog
import app.userdata.UserDataFragment
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.spectators.SpectatorsAdapter
import app.tournament.info.listener.TournamentInfoAdapter
import app.tournament.info.listener.TournamentInfoDismissListener
import app.tournament.info.listener.TournamentInfoPopListener
import app.tournament.info.listener.TournamentInfoRefreshListener
import app.tournament.lobby.LobbyViewArgs
import ui.update.UIUpdate
import app.session2.NetworkUtils
import app.localizer.Localizer
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.activity.MainGameActivity
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.Currency
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.common.model.SortingState
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl
import org.pelrirel.balootmasters.custom.recycler.BLTStaggeredGridLayoutManager
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.game.model.GameActivityVM
import org.pelrirel.balootmasters.game.model.SpectateGameState
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.tournament.info.model.InfoModelHolder
import org.pelrirel.balootmasters.tournament.info.model.TournamentInfo
import org.pelrirel.balootmasters.tournament.info.model.TournamentInfoViewModel
import org.pelrirel.balootmasters.tournament.weekly.listing.model.TournamentState

/**
 * Implements RoomActionListener so spectator rows can call onSpectateRoom and onUserClubClicked,
 * and PageListener so pageControl can call onPageSelected.
 */
class TournamentInfoView : BaseFragment<InfoModelHolder, TournamentInfoViewModel>(), SpectatorsAdapter.RoomActionListener, PageControl.PageListener {

    override lateinit var binding: TournamentInfoLayoutBinding
    /**
     * Both adapters are built once in setupViews and kept for the fragment's life, so switching
     * tabs only rebinds an existing adapter.
     */
    lateinit var spectateAdapter: SpectatorsAdapter
    lateinit var infoAdapter: TournamentInfoAdapter

    override val modelClazz: Class<TournamentInfoViewModel> get() {
        return TournamentInfoViewModel::class.java
    }

    override val title: String get() = ""

    override val stubLayout: Int get() = R.layout.tournament_info_layout

    /**
     * binding is lateinit, so reading it before this assignment throws
     * UninitializedPropertyAccessException.
     */
    override fun setupContentView(fragmentView: View) {
        binding = TournamentInfoLayoutBinding.bind(fragmentView)
    }

    override fun onUserClubClicked(userId: String, clubId: Int) {
        navigate(Directions.profileGlobal(userId, clubId))
    }

    override fun setupViews() {
        // With no arguments, args is null, so leagueId falls back to 0 and canSpectate to false.
        val args = arguments?.let { LobbyViewArgs.fromBundle(it) }

        val leagueId = args?.leagueId ?: 0
        val canSpectate = args?.canSpectate ?: false
        (viewController as TournamentInfoViewModel).leagueId = leagueId

        // The play button stays hidden until renderModel decides from the league state whether
        // registration is offered. The fragment is the listener, and onOtherClick handles the
        // play_button id.
        binding.playButton.setGone()
        binding.playButton.setOnClickListener(this)

        binding.timer.setGone()

        infoAdapter = TournamentInfoAdapter()
        spectateAdapter = SpectatorsAdapter(context, this)
        // Passing null always passes the guard in setAdapterWithLayout, so the list starts with a
        // vertical LinearLayoutManager and no adapter.
        setAdapterWithLayout(null)

        Directions.recyclerBehavior(binding.recycler, 0)
        binding.chatComponent.setupChat(activity, viewLifecycleOwner)

        // Without spectating, the tabs are hidden, so only the info tab can ever load. The sorting
        // and paging listeners are also never attached in that case.
        if (canSpectate) {
            binding.infoTab.text = Directions.localize(this, "tab_tournament")
            binding.infoTab.setOnClickListener(this)
            binding.spectateTab.text = Directions.localize(this, "tab_spectate")
            binding.spectateTab.setOnClickListener(this)
            binding.infoTab.setVisible()
            binding.spectateTab.setVisible()
            binding.tabsBackground.setVisible()
            binding.spectatorSortingImg.setOnClickListener(this)
            binding.spectatorSorting.setOnClickListener(this)
            binding.pageControl.setListener(this)
            binding.empty.text = Directions.localize(this, "no_spectators")
        } else {
            binding.infoTab.setGone()
            binding.spectateTab.setGone()
            binding.tabsBackground.setGone()
        }
    }

    override fun onRefresh() {
        (viewController as TournamentInfoViewModel).run {
            // 0 means the tournament info tab is shown, anything else the spectators tab
            if (lastLoadedSource == 0) {
                loadInfo()
            } else {
                // A refresh of the spectators tab always goes back to page 1 and drops the page
                // the user was on.
                loadSpectators(leagueId, 1)
            }
        }
    }

    override fun onOtherClick(v: View?) {
        when (v?.id) {
            R.id.play_button -> {
                val model = (viewController as TournamentInfoViewModel).currentModel()?.info
                val info = model?.league
                val bet = info?.bet
                val purchaseType = CurrencyType.PURCHASE
                // If the info or its bet has not loaded yet, a tap does nothing.
                if (model != null && bet != null) {
                    if (bet.type == purchaseType) {
                        // For a paid entry the join request goes first, and the store purchase
                        // starts only when the join callback reports true.
                        joinLeague(model.league) {
                            if (it) {
                                gameVM?.launchPurchase(
                                    activity,
                                    bet.packageId,
                                    null,
                                    null,
                                    null,
                                    model.league!!.leagueId
                                )
                            }
                        }
                    } else {
                        val type = bet.type
                        // The wallet balance of the same currency as the bet is used, and a
                        // currency missing from the list counts as 0. For example, a bet of 500
                        // with a balance of 200 opens the buy dialog, while a bet of 0 joins
                        // directly.
                        val current =
                            model.currencies?.firstOrNull { it.type == type }?.value ?: 0L
                        val value = bet.value
                        if (current < value && value != 0L) {
                            showBuyDiamondsDialog(bet.type)
                        } else {
                            joinLeague(model.league) {}
                        }
                    }
                }
            }
            R.id.info_tab -> {
                (viewController as TournamentInfoViewModel)?.loadInfo()
            }
            R.id.spectate_tab -> {
                (viewController as TournamentInfoViewModel)?.run {
                    // Opening the spectators tab always resets to descending order and page 1.
                    sortingState = SortingState.Descending
                    loadSpectators(leagueId, 1)
                }
            }
            R.id.spectator_sorting_img, R.id.spectator_sorting -> {
                (viewController as TournamentInfoViewModel).run {
                    // Sorting keeps the page of the last loaded room list, or page 1 if none has
                    // loaded, and steps the sort state before reloading.
                    val list = currentModel()?.spectate
                    val currentPage = list?.pageInfo?.page ?: 1
                    sortingState = sortingState.nextSortingState()
                    loadSpectators(leagueId, currentPage)
                }
            }
        }
    }

    override fun refreshView(forceRefresh: Boolean) {
        // Swipe-to-refresh is turned off while a forced refresh runs, and chat updates are
        // throttled.
        setSwipeRefreshEnabled(!forceRefresh)
        binding.chatComponent.updatesThrottled = true
    }

    override fun handleOtherUpdate(update: UIUpdate<BaseModel>) {
        val data = update.data
        // A SpectateGameState is the reply to spectateRoom. On success, GameManager.gameState is
        // set before navigating to the game screen with reconnect on. On failure, the activity's
        // push subscription is dropped and the game view model is reset.
        if (data is SpectateGameState) {
            val gameState = data.gameState
            if (data.hasSuccess()) {
                val directions: Directions.ActionGame = Directions.game(
                    gameState.cardBackId,
                    gameState.cardFaceId,
                    gameState.tableId
                )
                directions.setReconnect(true)
                GameManager.gameState = gameState
                navigate(directions)
            } else {
                mainGameActivity?.unsubscribePusher()
                gameVM?.reset()
            }
        }
    }

    /**
     * Called from a spectator row.
     */
    override fun onSpectateRoom(roomId: String?) {
        val vipLocked = (viewController as TournamentInfoViewModel).currentModel()?.spectate?.isVipLocked
        // When the room list is VIP-locked, the restriction dialog is shown and no request is
        // sent.
        if (vipLocked == true) {
            VipDialog.showRoomRestriction(true, childFragmentManager)
        } else {
            val model = viewController as TournamentInfoViewModel
            // A null or empty room id skips the server request, but the activity's room
            // subscription is still made with that id.
            if (!roomId.isNullOrEmpty()) {
                model.spectateRoom(roomId)
            }
            mainGameActivity?.subscribeSpectatorRoom(roomId)
        }
    }

    /**
     * The layout manager is replaced only when the adapter changes, or when null is passed.
     * Rendering the same adapter again keeps the current layout manager and scroll position.
     */
    fun setAdapterWithLayout(adapter: RecyclerView.Adapter<*>?) {
        if (adapter == null || adapter != binding.recycler.adapter) {
            // Spectator rooms use a staggered grid: 1 column on phones, 2 on tablets in portrait
            // and 3 on tablets in landscape. Every other adapter, including null, gets a vertical
            // list.
            val widthClass = if (adapter is SpectatorsAdapter) {
                val orientation = context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
                val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
                val ctx = context
                // the tablet flag is read once and cached
                if (NetworkUtils.isTablet == null && ctx != null) {
                    NetworkUtils.isTablet = ctx.resources.getBoolean(R.bool.is_tablet)
                }
                val isTablet = NetworkUtils.isTablet ?: false
                // Example: a tablet in portrait skips both branches and keeps 2, and any phone
                // gets 1 whatever its orientation.
                var count: Int = 2
                if (isTablet && isLandscape) count = 3
                else if (!isTablet) count = 1
                BLTStaggeredGridLayoutManager(count, StaggeredGridLayoutManager.VERTICAL)
            } else {
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            binding.recycler.layoutManager = widthClass
            // Item animations are turned off, so whole-list refreshes redraw without change
            // animations.
            binding.recycler.itemAnimator = null
            binding.recycler.adapter = adapter
        }
    }

    override fun renderModel(model: InfoModelHolder) {
        val modelHolder = model as InfoModelHolder
        // The existing comment on onRefresh explains what source 0 means. Both branches below read
        // the same holder.
        val source = (viewController as TournamentInfoViewModel).lastLoadedSource
        if (source == 0) {
            val info = modelHolder.info
            // Returning here leaves pageControl and the empty label as they were.
            if (info == null) return
            // The tab that is showing is disabled so it can't be reloaded by tapping it again.
            binding.spectateTab.isEnabled = true
            binding.infoTab.isEnabled = false
            binding.sortGroup.setGone()

            val league = info.league
            infoAdapter.tournamentInfo = league
            // The adapter is refreshed here because, once it is attached, setAdapterWithLayout
            // does nothing.
            infoAdapter.notifyDataSetChanged()
            setAdapterWithLayout(infoAdapter)
            if (league != null) {
                setTitleText(Directions.localize(this, league.name))
                // Any running countdown is stopped before a branch below may start a new one with
                // its own end listener.
                binding.timer.stop()
                // A league that is locked for this series or forbidden hides the whole footer,
                // whatever its state.
                if (league.isLockedForThisSeries || league.state == TournamentState.Forbidden) {
                    binding.footer.setGone()
                } else {
                    binding.footer.setVisible()
                    when (league.state) {
                        TournamentState.Active -> {
                            // If the user is not in the league and late registration is allowed,
                            // the register button is shown instead of the countdown.
                            if (!league.isInLeague && league.canRegisterAfterStart) {
                                showRegisterButton(league)
                            } else {
                                binding.playButton.setGone()
                                val localize = Directions.localize(this, "tournament_is_active")
                                // timeLeft is in seconds. When it is 0 or less, no countdown is
                                // shown.
                                if (league.timeLeft > 0) {
                                    binding.timer.setVisible()
                                    binding.timer.setFormat("$localize %s")
                                    // When an active tournament's countdown ends,
                                    // TournamentInfoDismissListener is used. The paused state uses
                                    // TournamentInfoRefreshListener and the incoming state uses
                                    // TournamentInfoPopListener.
                                    binding.timer.setOnEndListener(
                                        TournamentInfoDismissListener(
                                            this
                                        )
                                    )
                                    binding.timer.startCountDownFromSeconds(
                                        league.timeLeft
                                    )
                                    binding.timer.start()
                                }
                            }

                        }
                        TournamentState.Waiting -> {
                            binding.playButton.setGone()
                            binding.timer.setVisible()
                            binding.timer.text = Directions.localize(this, "tournament_waiting")
                        }
                        TournamentState.Finished -> {
                            binding.playButton.setGone()
                            binding.timer.setVisible()
                            binding.timer.text = Directions.localize(this, "tournament_finished")
                        }
                        TournamentState.Paused -> {
                            if (!league.isInLeague && league.canRegisterAfterStart) {
                                showRegisterButton(league)
                            } else {
                                binding.playButton.setGone()
                                val localize = Directions.localize(this, "tournament_is_paused")
                                if (league.timeLeft > 0) {
                                    binding.timer.setVisible()
                                    binding.timer.setFormat("$localize %s")
                                    binding.timer.setOnEndListener(
                                        TournamentInfoRefreshListener(
                                            this
                                        )
                                    )
                                    binding.timer.startCountDownFromSeconds(
                                        league.timeLeft
                                    )
                                    binding.timer.start()
                                }
                            }
                        }
                        TournamentState.Incoming -> {
                            // A registered user sees the time until the start, and anyone else is
                            // offered registration.
                            if (league.isInLeague) {
                                binding.playButton.setGone()
                                binding.timer.setVisible()
                                val localize = Directions.localize(this, "tournament_starts_in")
                                binding.timer.setFormat("$localize %s")
                                binding.timer.setOnEndListener(TournamentInfoPopListener(this))
                                binding.timer.startCountDownFromSeconds(
                                    league.timeLeft
                                )
                                binding.timer.start()
                            } else {
                                showRegisterButton(league)
                            }
                        }
                        else -> {
                            // Any state not handled above hides the footer.
                            binding.footer.setGone()
                        }
                    }
                }
                val bet: Currency? = league.bet
                // After a successful join response for a bet that is not a store purchase, the
                // join-requested flag is cleared.
                if (info.isJoinRequested && info.hasSuccess() && bet?.type != CurrencyType.PURCHASE) {
                    info.isJoinRequested = false
                }

                // Chat shows only before the tournament runs, that is, while it is incoming or
                // waiting.
                if (league.state == TournamentState.Incoming || league.state == TournamentState.Waiting) {
                    binding.chatComponent.setVisible()
                } else {
                    binding.chatComponent.setGone()
                }
            }
            // The info tab has no paging and no empty-state label.
            binding.pageControl.setGone()
            binding.empty.setGone()
        } else {
            val spectators = modelHolder.spectate
            binding.spectateTab.isEnabled = false
            binding.infoTab.isEnabled = true
            // The icon comes from the ordinal of the sort state: 1 gives the ascending arrows, 2
            // the descending arrows and any other value the neutral arrows.
            val imageResId = when ((viewController as TournamentInfoViewModel).sortingState.ordinal) {
                1 -> R.drawable.sorting_arrows_ascending
                2 -> R.drawable.sorting_arrows_descending
                else -> R.drawable.sorting_arrows_none
            }
            binding.spectatorSortingImg.setImageResource(imageResId)
            binding.sortGroup.setVisible()
            // rms is passed as it is, even when it is null.
            spectateAdapter.setRooms(spectators?.rms)
            setAdapterWithLayout(spectateAdapter)
            binding.footer.setGone()
            binding.chatComponent.setGone()
            val pageInfo = spectators?.pageInfo
            // The pager appears only when there is more than one page. For example, maxPage 1 or
            // missing page info hides it.
            if (pageInfo != null && pageInfo.maxPage > 1) {
                binding.pageControl.run {
                    layoutPages(pageInfo.page, pageInfo.maxPage)
                    setVisible()
                }
            } else {
                binding.pageControl.setGone()
            }
            // The empty label depends on the adapter's count after setRooms, not on the raw list.
            if (spectateAdapter.itemCount > 0) {
                binding.empty.setGone()
            } else {
                binding.empty.setVisible()
            }
        }
    }

    /**
     * Sets up the play button as a register action and hides the countdown. If the league has no
     * bet, the button's visibility is left unchanged.
     */
    fun showRegisterButton(league: TournamentInfo) {

        league.bet?.let { bet ->
            if (bet.type == CurrencyType.PURCHASE) {
                binding.playButton.run {
                    gravity = Gravity.CENTER
                    text = Directions.localize(this@TournamentInfoView, "tournament_register")
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                gameVM?.usersData?.observe(viewLifecycleOwner) {
                    applyBetPrice(league, it)
                }

                gameVM?.purchaseSku?.observe(this) {
                    onBetPurchased(league, it)
                }
                (activity as? MainGameActivity)?.let {
                    // Asks the activity's billing manager for this package's product details,
                    // which lets the price text arrive.
                    it.getActivityModel().billingManager.loadSkus(arrayListOf(bet.packageId))
                }
            } else {
                val value = bet.value
                // A positive price shows the amount with its currency icon, and any currency other
                // than diamonds, ruby or tokens falls back to the coin icon. A zero price shows
                // the plain register label.
                if (value > 0) {
                    binding.playButton.run {
                        gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                        text = value.formatNumber()
                        val resId = when (bet.type) {
                            CurrencyType.DIAMONDS -> R.drawable.coin
                            CurrencyType.RUBY -> R.drawable.ruby
                            CurrencyType.TOKENS -> R.drawable.game_token
                            else -> R.drawable.coin
                        }
                        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
                    }
                } else {
                    binding.playButton.run {
                        gravity = Gravity.CENTER
                        text = Directions.localize(this@TournamentInfoView, "tournament_register")
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
            binding.playButton.setVisible()
        }

        binding.timer.setGone()
    }

    private fun applyBetPrice(league: TournamentInfo, map: HashMap<String, ProductDetails>?) {
        // The price is looked up by the bet's package id. A missing map or entry leaves the button
        // with no text.
        binding.playButton.text = map?.get(league.bet!!.packageId)?.price
    }

    private fun onBetPurchased(league: TournamentInfo, id: String?) {
        (viewController as TournamentInfoViewModel).run {
            // Only a purchase of this league's own package counts. isJoinPending stops repeated
            // emissions from reloading more than once.
            if (id != null && id == league.bet!!.packageId && !isJoinPending) {
                isJoinPending = true
                loadInfo()
            }
        }
    }

    /**
     * Loads the chosen page with the current sort state kept in the view model.
     */
    override fun onPageSelected(page: Int) {
        (viewController as TournamentInfoViewModel).loadSpectators(
            (viewController as TournamentInfoViewModel).leagueId,
            page
        )
    }

    /**
     * Returns without calling the callback when info is null or the league is locked for this
     * series, so in those cases the caller never hears back.
     */
    fun joinLeague(info: TournamentInfo?, callback: (Boolean) -> Unit) {
        if (info == null || info.isLockedForThisSeries) return
        // Leagues that need personal details open UserDataFragment first. All others join at once.
        val showDialog = info.shouldAskForPersonalInfo
        if (showDialog) {
            val leagueName = info.name
            val bet = info.bet
            val userDataFragment =
                UserDataFragment().also { it.currency = bet }
            val bundle = Bundle()
            bundle.putBoolean("info_header_dialog", true)
            // localized league title, falling back to the raw league name
            val key = "Common.$leagueName"
            val localizer = Localizer.instance
            var title: String? = if (localizer == null) {
                null
            } else {
                val strings = localizer.currentLocale?.translations
                if (strings != null) {
                    if (strings.containsKey(key)) {
                        strings[key]
                    } else {
                        Log.e("Localizer", "$key not found in current locale")
                        ""
                    }
                } else {
                    Log.e("Localizer", "The string map is null")
                    key
                }
            }
            // A missing localizer also leaves title null, so the raw league name is used, or an
            // empty title if the name is null.
            if (title.isNullOrBlank()) {
                title = leagueName ?: ""
            }
            bundle.putString("key_title", title)
            bundle.putInt("key_layout", R.layout.collect_user_data_and_register_dialog)
            userDataFragment.arguments = bundle
            // Only a UserInfo result starts the join. Any other button result is ignored, and the
            // callback is then never called.
            userDataFragment.onButtonClickListener = { _: Int, result: Any? ->
                if (result is UserDataFragment.UserInfo) {
                    showLoading()
                    val tournamentInfoViewModel = viewController as TournamentInfoViewModel
                    val name = result.name
                    val phone = result.phone
                    val email = result.mail
                    tournamentInfoViewModel.joinLeague(name, email, phone, callback)
                }
            }
            userDataFragment.show(childFragmentManager, "CollectUserDataAndRegisterDialog")
        } else {
            // The direct join shows the loading state before handing the callback to the view
            // model.
            showLoading()
            val model = viewController as TournamentInfoViewModel
            model.joinLeague(callback)
        }
    }

}
