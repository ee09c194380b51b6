/*
 * A tournament lobby screen with two tabs: the league itself, and a paged list of rooms that can
 * be spectated. renderModel uses viewController.loadedKind to choose the tab. It puts the matching
 * adapter into the one shared recycler through setRecyclerAdapter and shows or hides the buttons,
 * countdown, chat and page control for that tab. Clicks, page picks, pull-to-refresh and the
 * countdown's end all call back into viewController's loadLeague or loadSpectators. setupViews
 * must run before any render, because it creates both lateinit adapters. handleOtherUpdate opens
 * the game table when a spectate request succeeds.
 */
package org.pelrirel.balootmasters.tournament.weekly.lobby

import android.content.res.Configuration
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.Directions
import app.analytics.AnalyticsManager
import app.ui.binding.LobbyBinding2
import app.session2.NetworkUtils
import app.dialog.LevelUpDialog
import app.dialog.VipDialog
import app.leaderboards.setGone
import app.leaderboards.setTextPadding
import app.leaderboards.setVisible
import app.leaderboards.showDialogOnce
import app.localize
import app.spectators.SpectatorsAdapter
import app.tournament.lobby.LobbyActionInfoDirections
import app.tournament.lobby.LobbyAdapter
import app.tournament.lobby.LobbyViewArgs
import app.tournament.lobby.LobbyViewRefreshListener
import ui.update.UIUpdate
import app.util.helpers.AppUtils

import kotlinx.coroutines.launch

import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.SortingState
import org.pelrirel.balootmasters.custom.BLTTimerTextView
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl
import org.pelrirel.balootmasters.custom.recycler.BLTStaggeredGridLayoutManager
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.game.model.SpectateGameState
import org.pelrirel.balootmasters.game.service.GameService
import org.pelrirel.balootmasters.home.GameStartObserver
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.spectators.service.SpectatorsService
import org.pelrirel.balootmasters.tournament.weekly.listing.model.TournamentState
import org.pelrirel.balootmasters.tournament.weekly.lobby.model.LobbyModelHolder
import org.pelrirel.balootmasters.tournament.weekly.lobby.model.LobbyViewModel

/**
 * Listens to league rows, the page control and spectator room taps. Button and image clicks arrive
 * through onOtherClick, with the fragment itself registered as the click listener.
 */
class LobbyView : BaseFragment<LobbyModelHolder, LobbyViewModel>(), LobbyAdapter.LobbyListener, PageControl.PageListener,
    SpectatorsAdapter.RoomActionListener {

    /**
     * Created in setupViews; reading it in renderModel before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lobbyAdapter:LobbyAdapter
    /**
     * Every binding access is null-safe, so a bind after onDestroyView changes nothing on screen.
     */
    override fun renderModel(modelData: LobbyModelHolder) {
        val holder = modelData as LobbyModelHolder
        // Read once, so every step of one render works on the same tab even if loadedKind changes
        // later.
        val kind = viewController.loadedKind
        val binding = binding
        // kind 0 is the lobby tab, any other value the spectate tab
        if (kind == 0) {
                val lobby = holder.lobby
                // On the lobby tab the tournament tab button is disabled and the spectate one
                // enabled; the spectate branch swaps them.
                binding?.thirdButton?.isEnabled = true
                binding?.firstButton?.isEnabled = false

                binding?.group?.setGone()

                val league = lobby?.league
                // The league may be null here. The adapter is refreshed in full, because
                // setRecyclerAdapter returns early when this adapter is already attached.
                lobbyAdapter.lobby = league
                lobbyAdapter.notifyDataSetChanged()
                setRecyclerAdapter(lobbyAdapter)
                val state = league?.state
                // Set only inside the when below. Example: Paused with inLeague true gets the
                // "tournament_is_paused" label and a countdown; Paused with inLeague false gets
                // "tournament_begun" and no countdown.
                var showTimer = false
                if (league != null) {
                    setTitleText(localize(league.name))
                    binding?.frameLayout?.setVisible()
                    val inLeague = league.isInLeague
                    var spectateLabel = ""
                    when (state) {
                        TournamentState.Waiting -> {
                            spectateLabel = localize("tournament_waiting")
                        }

                        TournamentState.Paused -> {
                            spectateLabel = if (inLeague) {
                                localize("tournament_is_paused")
                            } else {
                                localize("tournament_begun")
                            }

                            binding?.timerText?.setVisible()
                            showTimer = inLeague


                        }

                        TournamentState.Finished -> {
                            spectateLabel = localize("tournament_finished")

                        }

                        TournamentState.Active -> {

                            if (inLeague) {
                                binding?.secondButton?.setVisible()
                                binding?.timerText?.setGone()
                                spectateLabel = localize("tournament_is_active")
                            } else {
                                binding?.timerText?.setVisible()
                                binding?.secondButton?.setGone()
                                spectateLabel = localize("tournament_begun")
                            }
                            showTimer = inLeague
                        }
                        // Forbidden leaves the label empty and the timer off; the check after the
                        // when hides the frame, the play button and the timer.
                        TournamentState.Forbidden -> {

                        }
                        else -> {
                            // Reached for a null state or any state not listed. The label stays
                            // empty, so a running countdown is formatted as " %s" with no leading
                            // text.
                            showTimer = true
                        }
                    }

                    // Stopping first means a re-render never leaves an earlier countdown running,
                    // whether or not a new one starts below.
                    binding?.timerText?.stop()
                    binding?.timerText?.text = spectateLabel



                    // timeLeft is counted in seconds. Example: Active, in league, timeLeft 90
                    // gives the active label followed by the remaining time. The end listener is
                    // built around this fragment, and onEnd below reloads the league.
                    if (league.timeLeft > 0 && showTimer) {
                        binding?.timerText?.startCountDownFromSeconds(league.timeLeft)
                        binding?.timerText?.setFormat(spectateLabel + " %s")
                        binding?.timerText?.setOnEndListener(LobbyViewRefreshListener(this))
                        binding?.timerText?.start()
                    }

                    // These checks run after the when and override it. Every state except Active
                    // hides the play button and shows the timer text, so the play button only
                    // appears for an Active league the user is in.
                    if (state == TournamentState.Forbidden) {
                        binding?.frameLayout?.setGone()
                        binding?.secondButton?.setGone()
                        binding?.timerText?.setGone()
                    } else if (state != TournamentState.Active) {
                        binding?.secondButton?.setGone()
                        binding?.timerText?.setVisible()
                    }
                }

                // This check runs even when the league is null; a null state hides the chat.
                if (state == TournamentState.Active || state == TournamentState.Finished) {
                    binding?.chatView?.setVisible()
                } else {
                    binding?.chatView?.setGone()
                }

                // childFragmentManager throws if the fragment is no longer attached, so the
                // level-up dialog is skipped then.
                if (isAdded) {
                    val level = lobby?.levelUp
                    if (level != null) {
                        childFragmentManager.showDialogOnce("LevelUpDialog") {
                            AnalyticsManager.instance.logLevelAchieved(level.level)
                            val dialog = LevelUpDialog()
                            dialog.levelUp = level
                            dialog
                        }
                    }
                }

                // The page control and the empty-list text belong to the spectate tab only.
                binding?.pageControl?.setGone()
                binding?.titleText?.setGone()
        } else {
                val spectate = holder.spectate

                binding?.thirdButton?.isEnabled = false
                binding?.firstButton?.isEnabled = true

                // sorting state ordinal 1 shows the ascending arrows, 2 the descending ones
                val sortingDrawable = when (viewController.sortingState.ordinal) {
                    1 -> {
                        R.drawable.sorting_arrows_ascending
                    }

                    2 -> {
                        R.drawable.sorting_arrows_descending
                    }

                    else -> {
                        R.drawable.sorting_arrows_none
                    }
                }
                binding?.leftImage?.setImageResource(sortingDrawable)

                binding?.group?.setVisible()
                // The rooms may be null; whatever the adapter then holds decides the itemCount
                // check below.
                spectateAdapter.setRooms(spectate?.rms)

                setRecyclerAdapter(spectateAdapter)


                // The lobby countdown is stopped so its end listener cannot reload the league
                // while the spectate tab is shown.
                binding?.frameLayout?.setGone()
                binding?.timerText?.stop()
                binding?.chatView?.setGone()
                // Paging only appears with more than one page. Example: page 2 of maxPage 5 calls
                // layoutPages(2, 5); maxPage 1 hides the control.
                if (spectate?.pageInfo != null && spectate.pageInfo!!.maxPage > 1) {
                    binding?.pageControl?.layoutPages(spectate.pageInfo!!.page,spectate.pageInfo!!.maxPage)
                    binding?.pageControl?.setVisible()
                } else {
                    binding?.pageControl?.setGone()
                }

                // With zero rooms, the "no_spectators" text set in setupViews is shown instead.
                if (spectateAdapter.itemCount > 0) {
                    binding?.titleText?.setGone()
                } else {
                    binding?.titleText?.setVisible()
                }
        }
    }

    /**
     * Returns early when the same adapter is already attached, so switching tabs rebuilds the
     * layout manager but re-renders on one tab do not. A null adapter never takes the early
     * return, so setupViews can use it to install a linear layout with nothing attached.
     */
    fun setRecyclerAdapter(adapter: RecyclerView.Adapter<*>?) {
        if (adapter != null && adapter == binding?.recycler?.adapter) {
            return
        }

        if (adapter is SpectatorsAdapter) {
            val orientation = context?.resources?.configuration?.orientation
                ?: Configuration.ORIENTATION_PORTRAIT
            val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
            var isTablet = false
            // The tablet flag is read from resources once and cached in NetworkUtils. Without a
            // context it stays null and the layout falls back to one column.
            if (NetworkUtils.isTablet == null && context != null) {
                NetworkUtils.isTablet =
                    AppUtils.getBooleanResource(context!!, R.bool.is_tablet)
            }
            if (NetworkUtils.isTablet != null) {
                isTablet = NetworkUtils.isTablet!!
            }
            // Example: a tablet in landscape gets 3 columns, a tablet in portrait 2, a phone 1.
            val column = if (isTablet && isLandscape) 3
            else if (isTablet) 2
            else 1
            binding?.recycler?.layoutManager = BLTStaggeredGridLayoutManager(column, RecyclerView.VERTICAL)
        } else {

            binding?.recycler?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // Item animations are switched off; the lobby adapter is always refreshed through
        // notifyDataSetChanged.
        binding?.recycler?.itemAnimator = null
        binding?.recycler?.adapter = adapter
    }

    /**
     * Set in setupContentView and cleared in onDestroyView; every other access goes through it
     * with safe calls.
     */
    override var binding: LobbyBinding2? = null

    lateinit var spectateAdapter:SpectatorsAdapter
    override fun onDestroyView() {
        // Both adapters are fields that outlive the view, so the recycler is detached from its
        // adapter before teardown and binding is cleared last.
        binding?.recycler?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun setupContentView(fragmentView: View) {

        binding = LobbyBinding2.bind(fragmentView)
    }


    override fun onUserClubClicked(playerId: String?, clubID: Int) {
        navigate(Directions.profileGlobal(playerId, clubID))
    }

    /**
     * Without arguments, leagueId stays 0 and canSpectate false, so the tab buttons are hidden.
     */
    override fun setupViews() {
        var canSpectate = false
        var leagueId = 0
        if (arguments != null) {
            val args = LobbyViewArgs.fromBundle(arguments!!)
            leagueId = args.leagueId
            canSpectate = args.canSpectate
        }

        // Stored on viewController, so later loads, refreshes and the info navigation all reuse
        // these values.
        viewController.canSpectate = canSpectate
        viewController.leagueId = leagueId

        binding?.timerText?.text = localize("tournament_finished")
        binding?.timerText?.setGone()
        binding?.secondButton?.text = localize("play")
        binding?.secondButton?.setOnClickListener(this)
        binding?.secondButton?.setGone()
        lobbyAdapter = LobbyAdapter(this)
        spectateAdapter = SpectatorsAdapter(context, this)
        setRecyclerAdapter(null)
        Directions.recyclerBehavior(binding?.recycler, 0)

        binding?.chatView?.let {
            it.setupChat(activity, viewLifecycleOwner)
        }
        // Play's room search starts the game on the user's channel: the table opens as it does from home.
        gameVM?.subscribe()
        gameVM?.currentEvent?.observe(viewLifecycleOwner, GameStartObserver(this))

        // The tab buttons, sorting images and page listener are only wired when spectating is
        // allowed.
        if (canSpectate) {
            binding?.firstButton?.text = localize("tab_tournament")
            binding?.firstButton?.let { it.setTextPadding(7, 16, 1) }
            binding?.firstButton?.setOnClickListener(this)
            binding?.thirdButton?.text = localize("tab_spectate")
            binding?.thirdButton?.let { it.setTextPadding(7, 16, 1) }
            binding?.thirdButton?.setOnClickListener(this)
            binding?.firstButton?.setVisible()
            binding?.thirdButton?.setVisible()
            binding?.divider?.setVisible()
            binding?.leftImage?.setOnClickListener(this)
            binding?.rightImage?.setOnClickListener(this)
            binding?.pageControl?.listener = this
            binding?.titleText?.text = localize("no_spectators")
        } else {
            binding?.firstButton?.setGone()
            binding?.thirdButton?.setGone()
            binding?.divider?.setGone()
        }
    }

    override val stubLayout: Int
        get() = R.layout.lobby_layout
    /**
     * Left empty; renderModel sets the title from the league name instead.
     */
    override val title: String
        get() = ""

    override val modelClazz: Class<LobbyViewModel>
        get() = LobbyViewModel::class.java

    /**
     * Each refresh also marks the chat view's updates as throttled.
     */
    override fun refreshView(refreshing: Boolean) {
        bindModel(!refreshing)
        binding?.chatView?.updatesThrottled = true
    }

    /**
     * Only SpectateGameState updates are handled; any other data is ignored here.
     */
    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        if (uiUpdate.data is SpectateGameState){
            val spectateState = uiUpdate.data as SpectateGameState
            val gameState = spectateState.gameState
            if (spectateState.hasSuccess()){
                    val gameDirection = Directions.game(
                        gameState.cardBackId,
                        gameState.cardFaceId,
                        gameState.tableId
                    )
                    // The game direction is marked as a reconnect, and the state is stored in
                    // GameManager before navigating.
                    gameDirection.setReconnect(true)
                    GameManager.gameState = gameState
                    navigate(gameDirection)
                } else {
                // On failure, the pusher subscription is dropped and gameVM is reset.
                mainGameActivity?.unsubscribePusher()
                gameVM?.reset()
            }

        }
    }

    /**
     * Reloads whichever tab is shown; the spectate tab always restarts at page 1.
     */
    override fun onRefresh() {
        val kind = viewController.loadedKind

        if (kind == 0) {
            viewController.loadLeague()
        } else {
            viewController.loadSpectators(viewController.leagueId, 1)
        }
    }

    /**
     * A null view or an unknown id does nothing.
     */
    override fun onOtherClick(view: View?) {
        val id:Int? = view?.id
        if (id != null) {
            when (id) {
                R.id.play_button -> {
                    val vm = viewController
                    val scope = vm.viewScope
                    // The room-search call is built before the loader shows, then runs inside
                    // viewScope through vm.call with GameService as the service class.
                    val call = vm.searchForRoom()
                    vm.showLoading()
                    scope.launch{
                        vm.call(call, GameService::class.java)
                    }
                    return
                }
                R.id.lobby_tab -> {
                    viewController.loadLeague()
                    return
                }
                R.id.spectate_tab -> {
                    // Entering the spectate tab always resets sorting to Descending and starts
                    // from page 1.
                    viewController.sortingState = SortingState.Descending
                    viewController.loadSpectators(viewController.leagueId, 1)
                    return
                }
                // The sorting control advances the sorting state but keeps the current page, or
                // page 1 when no page info is loaded.
                R.id.spectator_sorting_img,
                R.id.spectator_sorting -> {
                    val pageInfo = viewController.model?.spectate?.pageInfo
                    val page = pageInfo?.page ?: 1
                    viewController.sortingState = viewController.sortingState.nextSortingState()
                    viewController.loadSpectators(viewController.leagueId, page)
                    return
                }
            }
        }
    }

    override fun onSpectateRoom(code: String?) {
        // A VIP-locked spectate list shows the room restriction dialog and stops before any
        // request or subscription.
        if (viewController.model?.spectate?.isVipLocked == true){
            VipDialog.showRoomRestriction(true, childFragmentManager)
            return
        }
        val vm = viewController
        // The spectate request is only sent for a non-empty code; the subscription call after this
        // block runs in both cases.
        if (!code.isNullOrEmpty()) {
            val scope = vm.viewScope
            val spectateRoom = vm.spectateRoom(code)
            vm.showLoading()
            scope.launch{
                vm.call(spectateRoom, SpectatorsService::class.java)
            }
        }
        mainGameActivity?.subscribeSpectatorRoom(code)
    }

    /**
     * Keeps the current sorting state and loads only the chosen page.
     */
    override fun onPageSelected(page: Int) {
        viewController.loadSpectators(viewController.leagueId, page)
    }

    /**
     * Passes canSpectate and leagueId on, so the info screen gets the same league and tab
     * permission.
     */
    override fun onLobbyInfoRequested() {
        navigate(
            LobbyActionInfoDirections.actionInfo(viewController.canSpectate).setLeagueId(
            viewController.leagueId)
        )
    }

    /**
     * Called when the countdown ends; reloading the league redraws the lobby with its new state
     * and timeLeft.
     */
    override fun onEnd(view: BLTTimerTextView) {
        viewController.loadLeague()
    }

    /**
     * Rows in the ranking open the same global profile as a club tap in onUserClubClicked.
     */
    override fun onRankingPlayerSelected(playerId: String?, clubID: Int) {
        navigate(Directions.profileGlobal(playerId, clubID))
    }
}
