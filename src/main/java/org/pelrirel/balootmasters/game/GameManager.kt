/*
 * Keeps the current table as process-wide mutable state that other code reads and writes directly.
 * createSeat fills a seat from GameModel.players by rotating the list with seatOffset. Seats are
 * found by order or user id, and updateSeatState marks the seat whose order equals the active
 * index as ready, which getCurrentSeat then reads. showBiddingDialog shows a multiply or bidding
 * dialog only for an order held by the bottom seat while locked is false.
 */
package org.pelrirel.balootmasters.game

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import app.leaderboards.refreshChildDialogs
import app.leaderboards.showDialogOnce
import app.localizer.Localizer
import app.seat.PlayerSeat
import app.session2.NetworkUtils
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.game.dialogs.BiddingDialog
import org.pelrirel.balootmasters.game.dialogs.TwoOptionsDialog
import org.pelrirel.balootmasters.game.model.BidInfo
import org.pelrirel.balootmasters.game.model.GameActivityVM
import org.pelrirel.balootmasters.game.model.GameModel
import org.pelrirel.balootmasters.game.model.GameNoInternetActionEvent
import org.pelrirel.balootmasters.game.model.GameState
import org.pelrirel.balootmasters.game.model.PlayerPosition
import org.pelrirel.balootmasters.game.model.SelectedDeclaration
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.service.pusher.PusherManager

object GameManager {

    @JvmStatic
    fun getCurrentSeat(): PlayerSeat {
        // Checks right, then top, then left, and returns bottomSeat without testing it, so bottom
        // comes back when no seat is ready.
        var seat = rightSeat
        if (!seat.isReady) {
            seat = topSeat
            if (!seat.isReady) {
                seat = leftSeat
                if (!seat.isReady) {
                    seat = bottomSeat
                }
            }
        }
        return seat
    }

    @JvmStatic
    fun createSeat(position: PlayerPosition, model: GameModel): PlayerSeat {
        val seat = PlayerSeat(position)
        populateSeatWithPlayer(seat, model)
        return seat
    }

    private fun populateSeatWithPlayer(seat: PlayerSeat, model: GameModel) {
        val players = model.players ?: return
        val playerPosition = seat.position
        // The player index is seatOffset plus 0, 1, 2 or 3 for bottom, right, top and left.
        // Example: seatOffset 2 with LEFT gives 5, which wraps to players[1].
        var offset = seatOffset
        when (playerPosition) {
            PlayerPosition.TOP -> {
                offset += 2
            }

            PlayerPosition.LEFT -> {
                offset += 3
            }

            PlayerPosition.RIGHT -> {
                ++offset
            }

            else -> {

            }
        }
        // One subtraction wraps sums up to 7, which covers seatOffset 0 to 3. Any index outside
        // the player list returns below, and the seat keeps no user.
        if (offset > 3) {
            offset -= 4
        }
        if (offset < 0 || offset >= players.size) {
            return
        }
        val user = players[offset]
        seat.updateUser(user)
    }

    @JvmStatic
    fun findSeatByIndex(index: Int): PlayerSeat? {
        // Searches bottom, right, top, left and returns null when no order matches; if two seats
        // share an order, the earlier seat in that sequence wins.
        var seat: PlayerSeat? = bottomSeat
        if (index != seat!!.order) {
            seat = rightSeat
            if (index != seat.order) {
                seat = topSeat
                if (index != seat.order) {
                    seat = leftSeat
                    if (index != seat.order) {
                        seat = null
                    }
                }
            }
        }
        return seat
    }

    @JvmStatic
    fun findSeatByUserId(userId: String?): PlayerSeat? {
        var seat: PlayerSeat? = null
        // A null userId matches the first seat whose user or userId is null, since both sides of
        // == are then null.
        if (userId == bottomSeat.user?.userId) {
            seat = bottomSeat
        } else if (userId == rightSeat.user?.userId) {
            seat = rightSeat
        } else if (userId == topSeat.user?.userId) {
            seat = topSeat
        } else if (userId == leftSeat.user?.userId) {
            seat = leftSeat
        }
        return seat
    }

    @JvmStatic
    fun isLocalPlayerSeat(order: Int): Boolean {
        // Parsed as (position ?: TOP) == BOTTOM, because ?: binds tighter than ==, so an unknown
        // order counts as TOP and gives false; locked forces false for every order.
        return if (locked) false else findSeatByIndex(order)?.position
            ?: PlayerPosition.TOP == PlayerPosition.BOTTOM
    }

    @JvmStatic
    fun showBiddingDialog(
        order: Int,
        bidInfo: BidInfo?,
        vm: GameActivityVM?,
        manager: FragmentManager?
    ) {
        manager?.refreshChildDialogs()
        if (isLocalPlayerSeat(order) && bidInfo != null) {
            val multiplyOptions = bidInfo.multiplyOptions
            // When multiply options are present, only the TwoOptionsDialog is shown, never the
            // bidding dialog.
            if (multiplyOptions != null) {
                manager?.showDialogOnce("TwoOptionsDialog") {
                    TwoOptionsDialog.create(multiplyOptions, false).apply {
                        // Clicks here only check connectivity: if Pusher or the network is down, a
                        // GameNoInternetActionEvent is scheduled with zero delay.
                        onButtonClickListener = { _, _ ->
                            if (!PusherManager.isConnected || !NetworkUtils.isNetworkConnected) {
                                vm?.scheduleEventAfter(GameNoInternetActionEvent(), 0L)
                            }
                        }
                    }
                }
            } else {
                manager?.showDialogOnce("BiddingDialog") {
                    BiddingDialog().apply {
                        this.bidInfo = bidInfo
                        // Round 1 maps to round_first; any other value, including 0, maps to
                        // round_second.
                        val roundKey = if (bidInfo.round == 1) "round_first" else "round_second"
                        val localeKey = "Common.$roundKey"
                        // If no Localizer exists the result is null, and a missing key gives an
                        // empty string; both are replaced by roundKey below. A null translation
                        // map instead returns the prefixed key, which is used as the title
                        // unchanged.
                        val localized: String? = Localizer.instance?.let { localizer ->
                            val strings = localizer.currentLocale?.translations
                            if (strings != null) {
                                if (strings.containsKey(localeKey)) {
                                    strings[localeKey]
                                } else {
                                    Log.e("Localizer", "$localeKey not found in current locale")
                                    ""
                                }
                            } else {
                                Log.e("Localizer", "The string map is null")
                                localeKey
                            }
                        }
                        // Falls back to the raw key when no translation is available
                        val roundTitle = if (localized.isNullOrBlank()) roundKey else localized
                        arguments = Bundle().apply {
                            putString("key_title", roundTitle)
                            putBoolean("light_purple_header", true)
                            putInt("key_layout", R.layout.bidding_dialog)
                        }
                        isCancelable = false
                        onButtonClickListener = { _, _ ->
                            if (!PusherManager.isConnected || !NetworkUtils.isNetworkConnected) {
                                vm?.scheduleEventAfter(GameNoInternetActionEvent(), 0L)
                            }
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun updateSeatState(seat: PlayerSeat, currentActivePlayerIndex: Int, unused: Int) {
        val seatOrder = seat.order
        // Readiness follows only the active index, so updating all four seats with distinct orders
        // leaves at most one seat ready for getCurrentSeat.
        seat.isReady = seatOrder == currentActivePlayerIndex
    }

    @JvmField
    var bidding = false

    @JvmField
    var bottomSeat: PlayerSeat = PlayerSeat(PlayerPosition.BOTTOM)

    @JvmField
    var gameState: GameState? = null

    @JvmField
    var isSpectator = false

    @JvmField
    var leftSeat: PlayerSeat = PlayerSeat(PlayerPosition.LEFT)

    /**
     * While true, isLocalPlayerSeat returns false for every order, so showBiddingDialog shows
     * nothing.
     */
    @JvmField
    var locked = false

    @JvmField
    var rightSeat: PlayerSeat = PlayerSeat(PlayerPosition.RIGHT)

    @JvmField
    var roomType: RoomType = RoomType.ROOM_BOTS

    @JvmField
    var roundCounter = 0

    /**
     * Index in GameModel.players of the bottom seat's player; right, top and left take the next
     * indexes in turn.
     */
    @JvmField
    var seatOffset = 0

    @JvmField
    var selectedDeclarations: Array<SelectedDeclaration>? = null

    @JvmField
    var topSeat: PlayerSeat = PlayerSeat(PlayerPosition.TOP)
}
