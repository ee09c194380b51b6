/*
 * Shows a tournament bracket screen. setupViews copies the room type and room code from the
 * fragment arguments into BlitzViewModel, then picks a four-span grid on tablets or a vertical
 * list otherwise. renderModel turns the model's round arrays into rows of games, padded with
 * ByeGame placeholders, and hands them to BlitzRoundsAdapter. Once the list has a measured size,
 * the first row's height sets the top margin of waitingView. On tablets, a spacing decoration is
 * also added at that point, either right away or from a global layout listener that removes itself
 * after it runs. goHome either asks the user to confirm before leaving or leaves at once,
 * depending on whether the current user already has a loss.
 */
package org.pelrirel.balootmasters.tournament.blitz

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.Directions
import app.localize
import app.blitz.ui.BlitzRoundsAdapter
import app.blitz.ui.BlitzViewArgs
import app.leaderboards.formatNumber
import app.leaderboards.formatPlaceholders
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.leaderboards.showDialogOnce
import app.session2.NetworkUtils
import app.session2.UserSession
import app.tournament.TournamentWinnerFragment
import app.ui.binding.BlitzLayoutBinding
import ui.update.UIUpdate
import java.io.Serializable
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.RoundType
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.custom.recycler.BLTGridLayoutManager
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.game.model.ReconnectGameState
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.tournament.blitz.model.BlitzModel
import org.pelrirel.balootmasters.tournament.blitz.model.BlitzViewModel
import org.pelrirel.balootmasters.tournament.blitz.model.TournamentGame

class BlitzView : BaseFragment<BlitzModel, BlitzViewModel>(), BlitzRoundsAdapter.RowClickListener {

    /**
     * Assigned in setupContentView, so that call must come before setupViews and anything else
     * that touches the views.
     */
    override lateinit var binding: BlitzLayoutBinding
    private lateinit var adapter: BlitzRoundsAdapter
    /**
     * Stays null until the first row has been measured with a real list size. The span lookup and
     * BlitzGlobalLayoutListener both read it, and the listener can also set it.
     */
    private var spacingDecoration: GridSpacingDecoration? = null

    override val stubLayout: Int get() {
        return R.layout.blitz_layout
    }

    override fun setupContentView(fragmentView: View) {
        binding = BlitzLayoutBinding.bind(fragmentView)
    }

    override fun setupViews() {
        arguments?.let { bundle ->
            val _args = HashMap<String, Any?>()
            bundle.classLoader = BlitzViewArgs::class.java.classLoader
            // roomType is effectively required. A missing key leaves null in the map, and the
            // non-null cast into the view model then throws.
            if (bundle.containsKey("roomType")) {
                // Enums are Serializable, so an enum RoomType passes this check.
                if (!Parcelable::class.java.isAssignableFrom(RoomType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RoomType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        RoomType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                val roomT = bundle.get("roomType") as RoomType?
                    ?: throw IllegalArgumentException("Argument \"roomType\" is marked as non-null but was passed a null value.")
                _args["roomType"] = roomT
            }
            // roomId is removed from the arguments after it is copied. A later run of setupViews
            // therefore sets roomCode to null, so renderModel will not reconnect a second time.
            if (bundle.containsKey("roomId")) {
                _args["roomId"] = bundle.getString("roomId")
            }
            (viewController as BlitzViewModel).roomType = _args["roomType"] as RoomType
            (viewController as BlitzViewModel).roomCode = _args["roomId"] as String?
            bundle.remove("roomId")
        }

        // Needs roomType already stored in the view model by the block above.
        adapter = BlitzRoundsAdapter((viewController as BlitzViewModel).roomType, this)
        spacingDecoration = null
        binding.emptyText.text = localize("waiting_for_players")

        // When there is no context, the orientation falls back to portrait, which sends the tablet
        // check down the cached-flag path.
        val orientation = context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        // Landscape always counts as tablet. Otherwise the resource flag is read once, cached in
        // NetworkUtils, and treated as false while there is no context.
        val isTablet = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            true
        } else {
            val ctx = context
            if (NetworkUtils.isTablet == null && ctx != null) {
                NetworkUtils.isTablet = ctx.resources.getBoolean(R.bool.is_tablet)
            }
            NetworkUtils.isTablet ?: false
        }

        // Four spans on tablets: the first row takes all four, and later rows take two each so
        // that games appear in pairs.
        binding.memberList.layoutManager = if (isTablet) {
            BLTGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false).also { layoutManager ->
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Returns 0 until the spacing decoration exists, which is before the first
                        // row has been measured.
                        if (spacingDecoration == null) return 0
                        // Example: itemCount 4 gives rc 3 and rem 1. Position 0 and position 3
                        // (greater than 3 - 1) take 4 spans, while positions 1 and 2 take 2 each.
                        // With itemCount 5, rem is 0, so positions 1 to 4 are all paired.
                        val pairSize = 4 / 2
                        val rc = adapter.itemCount - 1
                        val rem = rc % pairSize
                        // The first row and an unpaired trailing row take the full width
                        return if (position == 0 || (rem != 0 && position > rc - rem)) 4 else 2
                    }
                }
            }
        } else
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.memberList.setLayoutAnimation(null)
        binding.memberList.isNestedScrollingEnabled = false
        binding.memberList.adapter = adapter

        // If the list already has a size, layout is done now. Otherwise the same work waits for a
        // global layout pass.
        if (binding.memberList.measuredWidth > 0 || binding.memberList.measuredHeight > 0) {
            binding.memberList.findViewHolderForAdapterPosition(0)?.let {
                // The first row is measured at exactly the list width with unbounded height, so
                // its natural height can be read.
                it.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        binding.memberList.measuredWidth,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                if (isTablet && spacingDecoration == null) {
                    // The spacing is half the list width. GridSpacingDecoration turns that into
                    // side insets on full-width rows other than the first.
                    binding.memberList.addItemDecoration(
                        GridSpacingDecoration(
                            binding.memberList.measuredWidth / 2
                        ).also { spacingDecoration = it })
                }

                // Pushes the waiting view down by the first row's height so the row stays visible
                // above it.
                val lp = binding.waitingView.layoutParams as FrameLayout.LayoutParams
                lp.topMargin = it.itemView.measuredHeight
                binding.waitingView.layoutParams = lp
            }
        } else {
            binding.memberList.viewTreeObserver.addOnGlobalLayoutListener(
                BlitzGlobalLayoutListener(
                    binding.memberList,
                    binding,
                    isTablet,
                    this@BlitzView
                )
            )
        }

        binding.chatComponent.setupChat(activity, viewLifecycleOwner)
    }

    /**
     * Binding the model is driven by the inverse of x. Chat updates are throttled afterwards.
     */
    override fun refreshView(x: Boolean) {
        bindModel(!x)
        binding.chatComponent.updatesThrottled = true
    }

    override fun goHome(x: Boolean) {
        // With x false, the players of every round are gathered in final, round2, round1 order.
        // With x true, the screen returns home without asking.
        if (!x) {
            val users = ArrayList<User>()

            (viewController as BlitzViewModel).model?.let {
                users.addAll(collectPlayers(it.roundFinal))
                users.addAll(collectPlayers(it.round2))
                users.addAll(collectPlayers(it.round1))
            }

            // True only when the current user is found and that first match has hasLoss set. A
            // missing user counts as false.
            val checkLossOnly = users.firstOrNull {
                it.userId == UserSession.userId
            }?.hasLoss == true

            (viewController as BlitzViewModel).model?.leavePenalty?.let {
                if (!checkLossOnly) {
                    var confirmMsg = localize("leave_tournament_info")
                    if (it > 0) {
                        confirmMsg = confirmMsg + " \n" +
                                localize("leave_penalty_text").formatPlaceholders(it.toString())
                    }

                    showTwoButtonsDialog(
                        R.drawable.icon_popup_alert,
                        confirmMsg,
                        "warning",
                        button1bgr = R.drawable.button_popup_green,
                        button2bgr = R.drawable.button_popup_red,
                        button1action = { leaveTournament() },
                        button2action = null
                    )

                    // Returning here means leaveTournament runs only from the dialog's first
                    // button.
                    return
                }
            }

            leaveTournament()
        } else returnToHome()
    }

    /**
     * Flattens both teams of every game. Null games or teams are skipped, and the same user can
     * appear more than once.
     */
    private fun collectPlayers(games: Array<TournamentGame?>?): ArrayList<User> {
        val players = ArrayList<User>()

        games?.forEach {
            it?.let { game ->
                game.players?.let { p ->
                    p.t1?.let { t1 -> players.addAll(t1) }
                    p.t2?.let { t2 -> players.addAll(t2) }
                }
            }
        }

        return players
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        // State 1 sends the screen home without a prompt. Other updates are handled only when they
        // carry a ReconnectGameState.
        if (uiUpdate.state == 1) {
            goHome(true)
        } else if (uiUpdate.data is ReconnectGameState) {
            (uiUpdate.data as ReconnectGameState).let { reconnectState ->
                val gameState = reconnectState.gameState

                if (reconnectState.hasSuccess()) {
                    val action = Directions.game(
                        gameState.cardBackId,
                        gameState.cardFaceId,
                        gameState.tableId
                    )
                    action.setReconnect(true)

                    // Stored before navigating so that the game screen can read it through
                    // GameManager.
                    GameManager.gameState = gameState

                    navigate(action)
                } else {
                    // A failed reconnect resets the game view model instead of navigating.
                    gameVM?.reset()
                }
            }
        }
    }

    override val title: String get() {
        return localize("vc_title_tournament")
    }

    override val modelClazz: Class<BlitzViewModel> get() {
        return BlitzViewModel::class.java
    }

    override fun renderModel(model: BlitzModel) {
        val m = model as BlitzModel

        // The waiting view shows the "count/max" figures only while round1 is empty and the player
        // count has not passed the maximum. In every other case it is hidden.
        if (m.playersCount > m.maxCount) {
            binding.waitingView.setGone()
        } else if (m.round1.isNullOrEmpty()) {
            binding.titleText.text = m.playersCount.formatNumber()
            binding.subtitleText.text = "/${m.maxCount.formatNumber()}"
            binding.waitingView.setVisible()
        } else {
            binding.waitingView.setGone()
        }

        // Serves as a loop index: "playerId++ < 2" runs the body with playerId at 1 and then 2, so
        // index playerId - 1 covers 0 and 1.
        var playerId = 0

        // Each inner list is one bracket row handed to the adapter.
        val totalRounds = arrayListOf<ArrayList<TournamentGame?>>()
        val playersCount = m.round1?.size ?: 0

        if (!m.round1.isNullOrEmpty()) {
            val rowItems = arrayListOf<TournamentGame?>()

            while (playerId++ < 2) {
                if (playerId - 1 < playersCount) {
                    // apply changes roundType on the model's own game. A null entry stays null in
                    // the row rather than becoming a bye.
                    rowItems.add(m.round1!![playerId - 1]?.apply {
                        roundType = RoundType.FIRST
                    })
                } else {
                    rowItems.add(BlitzRoundsAdapter.ByeGame(RoundType.FIRST))
                }
            }

            totalRounds.add(rowItems)

            if (m.roomType == RoomType.ROOM_TOURNAMENT_BIG) {
                if (playersCount > 2) {
                    // Starting at 2 makes the loop read round1 indices 2 and 3 for the second
                    // first-round row of a big room.
                    playerId = 2
                    val items = arrayListOf<TournamentGame?>()

                    while (playerId++ < 4) {
                        if (playerId - 1 < playersCount) {
                            items.add(m.round1!![playerId - 1]?.apply {
                                roundType = RoundType.FIRST
                            })
                        } else {
                            items.add(BlitzRoundsAdapter.ByeGame(RoundType.FIRST))
                        }
                    }
                    totalRounds.add(items)
                }
            }
        }

        val roundTwoCount = m.round2?.size ?: 0

        if (m.roomType == RoomType.ROOM_TOURNAMENT_BIG) {
            if (!m.round2.isNullOrEmpty()) {
                val rowItems = arrayListOf<TournamentGame?>()
                playerId = 0

                while (playerId++ < 2) {
                    // getOrNull pads a round2 shorter than two games with SECOND byes.
                    m.round2?.getOrNull(playerId - 1)?.let {
                        rowItems.add(it.apply {
                            roundType = RoundType.SECOND
                        })
                    } ?: run {
                        rowItems.add(BlitzRoundsAdapter.ByeGame(RoundType.SECOND))
                    }
                }

                totalRounds.add(rowItems)
            } else if (playersCount == 2) {
                val rowItems = arrayListOf<TournamentGame?>()

                playerId = 0

                while (playerId++ < 2) {
                    rowItems.add(BlitzRoundsAdapter.ByeGame(RoundType.SECOND))
                }

                totalRounds.add(rowItems)
            }
        }

        if (!m.roundFinal.isNullOrEmpty()) {
            // Only the first final game is shown. A null first entry becomes a FINAL bye.
            m.roundFinal?.getOrNull(0)?.let {
                val rowItems = arrayListOf<TournamentGame?>()
                totalRounds.add(rowItems.apply {
                    add(it.apply {
                        roundType = RoundType.FINAL
                    })
                })
            } ?: run {
                val rowItems = arrayListOf<TournamentGame?>()
                totalRounds.add(rowItems.apply {
                    add(BlitzRoundsAdapter.ByeGame(RoundType.FINAL))
                })
            }
        } else {
            // Example: a small room with round1 of size 2 and no final gets a single FINAL bye
            // row. The same happens for a big room once round2 has 2 games.
            if (m.roomType == RoomType.ROOM_TOURNAMENT_SMALL && playersCount == 2 ||
                m.roomType == RoomType.ROOM_TOURNAMENT_BIG && roundTwoCount == 2
            ) {
                val rowItems = arrayListOf<TournamentGame?>()

                totalRounds.add(rowItems.apply {
                    add(BlitzRoundsAdapter.ByeGame(RoundType.FINAL))
                })
            }
        }

        // The rows are replaced wholesale, so the full refresh is needed.
        adapter.roundRows = totalRounds
        adapter.notifyDataSetChanged()

        // Winner list positions 0 and 1 use reward1, and later positions use reward2. The dialog
        // receives half of the reward. Example: a user at index 2 with reward2 of 100 sees a
        // dialog built with 50.
        m.winners?.takeIf { it.isNotEmpty() }?.let {
            it.withIndex().forEach { (index, user) ->
                if (UserSession.userId == user) {
                    val reward = m.reward1.takeIf { index < 2 } ?: m.reward2
                    if (reward > 0) {
                        // The dialog tag limits how often the dialog is shown through
                        // showDialogOnce.
                        childFragmentManager.showDialogOnce("TournamentWinnerDialog") {
                            TournamentWinnerFragment.newInstance(reward / 2)
                        }
                    }
                }
            }

            // Clearing winners keeps a later render of the same model from offering the dialog
            // again.
            m.winners = null
        }

        (viewController as BlitzViewModel).roomCode?.takeIf { it.isNotEmpty() }?.let {
            // Runs on every render while roomCode is non-empty. It drops the current game
            // connection before asking the view model to reconnect.
            gameVM?.disconnect()
            (viewController as BlitzViewModel).reconnect()
        }
    }

    override fun onPlayerClick(userId: String, clubId: Int) {
        // An empty userId opens nothing.
        if (userId.isNotEmpty()) {
            navigate(Directions.profileGlobal(userId, clubId))
        }
    }

    override fun onOtherClick(view: View?) {
        // not implemented
    }

    override fun onToggle(x: Boolean) {
        goHome(x)
    }

    private fun leaveTournament() {
        // Shows loading first, and only then sends the leave request to the view model.
        showLoading()
        (viewController as BlitzViewModel).leaveTournament()
    }

    /**
     * Insets full-width rows other than the first. Example: a list width of 800 gives a spacing of
     * 400, so 200 is inset on each side and the row is 400 wide and centred.
     */
    private class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val lm = parent.layoutManager

            // Relies on the span lookup returning 4 for full-width rows. With a
            // LinearLayoutManager nothing is inset.
            if (lm is GridLayoutManager &&
                lm.spanSizeLookup.getSpanSize(position) == 4 &&
                position != 0
            ) {
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }
        }
    }

    /**
     * Holds the list, the binding and the fragment until onGlobalLayout removes it.
     */
    private class BlitzGlobalLayoutListener(
        private val target: View,
        private val binding: BlitzLayoutBinding,
        private val isTablet: Boolean,
        private val blitzView: BlitzView
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (target.measuredWidth > 0 || target.measuredHeight > 0) {
                // Detaches once the first row exists on a pass with a real size, so this setup runs at most once.
                binding.memberList.findViewHolderForAdapterPosition(0)?.let {
                    // Removed before the work below, so a layout triggered by the new margin or
                    // decoration does not run this again.
                    target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    it.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            binding.memberList.measuredWidth,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // The check on blitzView's field keeps this from adding a second decoration
                    // when setupViews has already added one.
                    if (isTablet && blitzView.spacingDecoration == null) {
                        binding.memberList.addItemDecoration(
                            GridSpacingDecoration(
                                binding.memberList.measuredWidth / 2
                            ).also { blitzView.spacingDecoration = it }
                        )
                    }
                    val lp = binding.waitingView.layoutParams as FrameLayout.LayoutParams
                    lp.topMargin = it.itemView.measuredHeight
                    binding.waitingView.layoutParams = lp
                }
            }
        }
    }
}
