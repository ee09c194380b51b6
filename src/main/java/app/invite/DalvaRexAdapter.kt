/*
 * Renders a nullable list of VRoom entries as vip_room_item rows in a RecyclerView. Each row shows
 * the bet, three option icons dimmed when an option is off, the turn time, four seats, a start
 * countdown on the first row only, and a frame chosen by banner type. While binding, the adapter
 * works out whether the current user created the room, which changes the seat icons, the
 * placeholder art and what a placeholder click does. Clicks pass through private helpers to
 * RoomListener, and the room-membership queries read the same rooms list that binding uses.
 */
package app.invite

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.localize
import app.session2.UserSession
import app.ui.binding.GameBoardBinding
import app.ui.callback.Marker
import androidx.core.widget.TextViewCompat
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.dalvarex.model.VRoom

class DalvaRexAdapter(private val listener: RoomListener) :
    RecyclerView.Adapter<DalvaRexAdapter.RoomViewHolder>(), Marker {

    /**
     * Rooms are replaced from outside, and the adapter itself never calls a notify method. While
     * this is null, getItemCount reports zero rows.
     */
    var rooms: ArrayList<VRoom>? = null

    override fun getItemCount(): Int = rooms?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The cast only succeeds if vip_room_item generates a GameBoardBinding; any other binding
        // class throws ClassCastException here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.vip_room_item, parent, false) as GameBoardBinding
        return RoomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        // Positions only arrive while getItemCount is nonzero, which means rooms has been set.
        val room = rooms!![position]
        val binder = holder.binding

        // Header labels
        binder.topRightText.setText(localize("bet"))
        // Static labels are set again on every bind, so a recycled row never keeps stale text.
        binder.teamOneScore.setText(localize("seconds_short"))
        binder.roundText.setText(localize("vip"))

        // Bet value
        val betId = room.bet
        // Auto-sizing lets long bet numbers shrink to fit the view instead of being clipped.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binder.topLeftText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // The text is sized uniformly between 5 sp and 15 sp, in steps of 1 sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binder.topLeftText, 5, 15, 1, TypedValue.COMPLEX_UNIT_SP)
        binder.topLeftText.text = betId.toString()

        // Icons, dimmed when the room option is off
        val context = holder.itemView.context
        // SRC_ATOP paints black only over the icon's opaque pixels. With alpha 160 out of 255,
        // this darkens a disabled option's icon and keeps its shape.
        val dimFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)

        // A fresh, mutated drawable is fetched on every bind. Alpha and filter changes then stay
        // on this row and are not shared through the drawable's constant state, and an enabled
        // option never inherits dimming from a recycled row.
        binder.trumpImage.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.vip_room_icon_watch)?.mutate()?.also {
                if (!room.spectators) {
                    it.setAlpha(160)
                    it.colorFilter = dimFilter
                }
            }
        )
        binder.dealerImage.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.vip_room_icon_shuffle)?.mutate()?.also {
                if (!room.shuffle) {
                    it.setAlpha(160)
                    it.colorFilter = dimFilter
                }
            }
        )
        binder.topLeftImage.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.vip_room_icon_card)?.mutate()?.also {
                if (!room.customArt) {
                    it.setAlpha(160)
                    it.colorFilter = dimFilter
                }
            }
        )

        // Turn time
        binder.scoreText.text = room.turnTime.formatNumber()

        // Four player slots, each with a placeholder shown while the seat is empty
        val users = room.users
        val roomId = room.lobbyId
        // Only slot 0 can set this, and slots are walked in order 0 to 3, so seats 1 to 3 already
        // see the final value.
        var ownsRoom = false

        // Seat and placeholder views are paired per slot: 0 is top with right, 1 is left with
        // bottom-left, 2 is right with bottom-right, and 3 is bottom with center.
        repeat(4) { slot ->
            val seat = when (slot) {
                0 -> binder.playerTop
                1 -> binder.playerLeft
                2 -> binder.playerRight
                else -> binder.playerBottom
            }
            val placeholder = when (slot) {
                0 -> binder.rightImage
                1 -> binder.bottomLeftImage
                2 -> binder.bottomRightImage
                else -> binder.centerImage
            }

            // getOrNull turns a short users list, a null list or a null entry into an empty seat.
            val seatUser = users?.getOrNull(slot)
            if (seatUser != null) {
                placeholder.setInvisible()
                placeholder.setOnClickListener(null)

                val vip = seatUser.isReserved
                val userId = seatUser.userId
                // A missing club id is passed to the listener as 0.
                val clubId = seatUser.clubId ?: 0
                seat.bindUser(seatUser, false, true)
                seat.setOnClickListener { onPlayerClick(userId, clubId) }

                val isSelf = UserSession.userId == userId
                // Example: if the current user sits in slot 0, ownsRoom becomes true, and another
                // player in slot 2 gets the red_cross kick icon. If the current user sits only in
                // slot 2, only that seat gets the red_dash leave icon.
                if (!ownsRoom) ownsRoom = isSelf && slot == 0

                if (isSelf || ownsRoom) {
                    // Leave own seat, or kick another player as the room creator
                    seat.showDealerIcon(if (isSelf) R.drawable.red_dash else R.drawable.red_cross) {
                        onKickClick(roomId, slot)
                    }
                } else {
                    // The listener is cleared and the icon hidden, so a recycled row never keeps a
                    // kick action from an earlier room.
                    seat.dealerIcon?.setOnClickListener(null)
                    seat.dealerIcon?.setGone()
                }
                seat.setVisible()
            } else {
                // Reads the creator flag when clicked, after all seats are bound
                placeholder.setOnClickListener { onRoomClick(ownsRoom, roomId, slot, betId) }
                placeholder.setVisible()
                seat.setInvisible()
                seat.setOnClickListener(null)
            }

            // After the last slot, ownsRoom is final, so all four placeholders get the same art,
            // including those for occupied seats.
            if (slot == 3) {
                val chosen = ownsRoom

                // Placeholder look depends on whether the current user created the room
                val placeholderRes = if (chosen) {
                    R.drawable.vip_room_user_placeholder_own
                } else {
                    R.drawable.vip_room_user_placeholder
                }
                binder.rightImage.setImageResource(placeholderRes)
                binder.bottomLeftImage.setImageResource(placeholderRes)
                binder.bottomRightImage.setImageResource(placeholderRes)
                binder.centerImage.setImageResource(placeholderRes)
            }
        }

        // Countdown to the room's scheduled start
        binder.timerText.stop()
        val secondsToStart = room.timeToStart
        val countdownContainer = binder.tableLayout
        // The countdown shows on the first row only. It needs the current user to sit in some
        // room, found by scanning every room on each bind, and a positive time. Example:
        // timeToStart 0 hides the countdown even for a joined user.
        if (position == 0 && hasCurrentUserInAnyRoom() && secondsToStart > 0) {
            binder.teamTwoScore.setText(localize("time_to_start"))
            binder.timerText.startCountDownFromSeconds(secondsToStart, true)
            binder.timerText.start()
            countdownContainer.setVisible()
        } else {
            countdownContainer.setGone()
        }

        // Frame/colour by banner type
        when (room.bannerType) {
            // Banner types 1 to 5 each pick a matching header and a holder set. Any other value,
            // such as 0, falls through to the plain default frame.
            1 -> {
                binder.leftImage.setImageResource(R.drawable.header_grey)
                binder.turnImage.setBackgroundResource(R.drawable.mini_holder_left_1)
                binder.dealerImage.setBackgroundResource(R.drawable.mini_holder_center_1)
                binder.trumpImage.setBackgroundResource(R.drawable.mini_holder_center_1)
                binder.topLeftImage.setBackgroundResource(R.drawable.mini_holder_right_1)
            }
            2 -> {
                binder.leftImage.setImageResource(R.drawable.header_orange)
                binder.turnImage.setBackgroundResource(R.drawable.mini_holder_left_2)
                binder.dealerImage.setBackgroundResource(R.drawable.mini_holder_center_2)
                binder.trumpImage.setBackgroundResource(R.drawable.mini_holder_center_2)
                binder.topLeftImage.setBackgroundResource(R.drawable.mini_holder_right_2)
            }
            3 -> {
                binder.leftImage.setImageResource(R.drawable.header_green)
                binder.turnImage.setBackgroundResource(R.drawable.mini_holder_left_3)
                binder.dealerImage.setBackgroundResource(R.drawable.mini_holder_center_3)
                binder.trumpImage.setBackgroundResource(R.drawable.mini_holder_center_3)
                binder.topLeftImage.setBackgroundResource(R.drawable.mini_holder_right_3)
            }
            4 -> {
                binder.leftImage.setImageResource(R.drawable.header_blue)
                binder.turnImage.setBackgroundResource(R.drawable.mini_holder_left_4)
                binder.dealerImage.setBackgroundResource(R.drawable.mini_holder_center_4)
                binder.trumpImage.setBackgroundResource(R.drawable.mini_holder_center_4)
                binder.topLeftImage.setBackgroundResource(R.drawable.mini_holder_right_4)
            }
            5 -> {
                binder.leftImage.setImageResource(R.drawable.header_golden)
                binder.turnImage.setBackgroundResource(R.drawable.mini_holder_left_5)
                binder.dealerImage.setBackgroundResource(R.drawable.mini_holder_center_5)
                binder.trumpImage.setBackgroundResource(R.drawable.mini_holder_center_5)
                binder.topLeftImage.setBackgroundResource(R.drawable.mini_holder_right_5)
            }
            else -> {
                binder.leftImage.setImageResource(R.drawable.vip_room_cell_background)
                binder.turnImage.setBackgroundResource(R.drawable.mini_holder_left)
                binder.dealerImage.setBackgroundResource(R.drawable.mini_holder_center)
                binder.trumpImage.setBackgroundResource(R.drawable.mini_holder_center)
                binder.topLeftImage.setBackgroundResource(R.drawable.mini_holder_right)
            }
        }
    }

    /**
     * This is false when rooms is null or empty.
     */
    fun hasCurrentUserInAnyRoom(): Boolean =
        rooms?.any { containsCurrentUser(it) } ?: false

    /**
     * Null seat entries are skipped. A null users list counts as not containing the user.
     */
    fun containsCurrentUser(room: VRoom): Boolean =
        room.users?.any { it != null && UserSession.userId == it.userId } ?: false

    // The first room, if the current user sits in it
    fun getCheckedRoom(): VRoom? =
        rooms?.takeIf { it.isNotEmpty() }?.get(0)?.takeIf { containsCurrentUser(it) }

    private fun onPlayerClick(userId: String, clubId: Int) = listener.onUserClick(userId, clubId)

    private fun onKickClick(roomId: Int, seat: Int) = listener.onKickPlayer(roomId, seat)

    /**
     * A creator's placeholder click becomes an owner action. Anyone else can join only while not
     * seated in any listed room. Example: a user already sitting in room A who clicks an empty
     * seat in room B gets no callback at all.
     */
    private fun onRoomClick(isCreator: Boolean, roomId: Int, seat: Int, bet: Int) {
        if (isCreator) {
            listener.onRoomOwnerAction(roomId, seat)
        } else if (!hasCurrentUserInAnyRoom()) {
            listener.onJoinRoom(roomId, seat, bet)
        }
    }

    /**
     * The holder only keeps the binding, so onBindViewHolder can reach every view without lookups.
     */
    class RoomViewHolder(val binding: GameBoardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every row click reaches the host through these four callbacks. Seats are reported as slot
     * indices 0 to 3.
     */
    interface RoomListener {
        fun onUserClick(userId: String, clubId: Int)
        fun onKickPlayer(roomId: Int, seat: Int)
        fun onRoomOwnerAction(roomId: Int, seat: Int)
        fun onJoinRoom(roomId: Int, seat: Int, bet: Int)
    }
}
