/*
 * Runs a dialog for setting up a new room: the user steps through the bet and turn-time lists in
 * `options` by index, flips four switches, and confirms. All choices live in the shared
 * `createData`, which is saved in the instance state, restored in `setupContent` and handed back
 * through `getCallbackArgument` and the click callback. `options` must be assigned before
 * `setupContent` runs, because `updateBet` and `updateTurnTime` read it. On confirm, the chosen
 * bet is checked against the user's diamonds, and the dialog closes whether the callback fires or
 * the buy-diamonds dialog is shown instead.
 */
package org.pelrirel.balootmasters.dialogs.dalvarex

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import app.Directions
import app.leaderboards.dpToPx
import app.leaderboards.formatNumber
import app.session2.NetworkUtils
import app.session2.UserSession
import app.ui.base.BaseDialogFragment
import app.ui.binding.CreateGameDialogBinding
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.dalvarex.model.CreateRoomOptions

class CreateGameDialog : BaseDialogFragment(),
    CompoundButton.OnCheckedChangeListener {

    lateinit var options: CreateRoomOptions
    lateinit var binding: CreateGameDialogBinding
    /**
     * Index fields start at -1, meaning no choice yet; the update methods replace -1 with the
     * defaults from `options` on first display.
     */
    var createData = CreateData()

    override fun getCallbackArgument(): Any {
        return createData
    }

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        binding = CreateGameDialogBinding.bind((view as ViewGroup).getChildAt(0))
        // The state is restored before any view is filled, so the switches and labels show the
        // saved choices after a recreation rather than the defaults.
        savedInstanceState?.getParcelable<CreateData>(ARGUMENT_CREATE_DATA)?.let {
            createData = it
        }

        binding.run {
            limitLabel.text = Directions.localize(this@CreateGameDialog, "vip_room_turn_time")
            ratedLabel.text = Directions.localize(this@CreateGameDialog, "vip_room_voice_chat")
            chatLabel.text = Directions.localize(this@CreateGameDialog, "shuffle_players")
            privateLabel.text = Directions.localize(this@CreateGameDialog, "tab_spectators")
            saveButton.text = Directions.localize(this@CreateGameDialog, "vip_room_create")
            soundLabel.text = Directions.localize(this@CreateGameDialog, "themes")
            saveButton.setOnClickListener(this@CreateGameDialog)
            val wh = dpToPx(25)
            val pv = dpToPx(10)
            saveButton.setPadding(wh, pv, wh, pv)
        }

        updateBet()
        binding.run {
            minusButton.setNotDebouncedClickListener(this@CreateGameDialog)
            backButton.setNotDebouncedClickListener(this@CreateGameDialog)
        }
        updateTurnTime()
        binding.run {
            plusButton.setNotDebouncedClickListener(this@CreateGameDialog)
            addButton.setNotDebouncedClickListener(this@CreateGameDialog)

            // The switch states are set before the listeners are attached, so these assignments do
            // not pass through `onCheckedChanged`.
            ratedSwitch.isChecked = createData.voiceChat
            chatSwitch.isChecked = createData.shuffle
            privateSwitch.isChecked = createData.spectators
            soundSwitch.isChecked = createData.customArt

            ratedSwitch.setOnCheckedChangeListener(this@CreateGameDialog)
            chatSwitch.setOnCheckedChangeListener(this@CreateGameDialog)
            privateSwitch.setOnCheckedChangeListener(this@CreateGameDialog)
            soundSwitch.setOnCheckedChangeListener(this@CreateGameDialog)
        }
    }

    override fun onButtonClicked(v: View) {
        when (v.id) {
            R.id.next_bet -> {
                // The index is clamped to the list bounds. With 3 bets and index 2, pressing again
                // leaves it at 2, and `updateBet` still refreshes the label.
                if (createData.betIndex < options.bet.size - 1) {
                    createData.betIndex++
                }
                updateBet()
            }
            R.id.prev_bet -> {
                if (createData.betIndex > 0) {
                    createData.betIndex--
                }
                updateBet()
            }
            R.id.next_time -> {
                if (createData.turnTimeIndex < options.turnTime.size - 1) {
                    createData.turnTimeIndex++
                }
                updateTurnTime()
            }
            R.id.prev_time -> {
                if (createData.turnTimeIndex > 0) {
                    createData.turnTimeIndex--
                }
                updateTurnTime()
            }
            else -> {
                // Any click that is not one of the four stepper ids, including the save button,
                // lands here. A user with no session or no diamond entry counts as having 0
                // diamonds.
                val diamonds =
                    UserSession.user?.currencies?.find { it.type == CurrencyType.DIAMONDS }?.value
                        ?: 0L
                // Not enough diamonds for the chosen bet: offer to buy more
                if (createData.betAmount > diamonds) {
                    (parentFragment as? BaseFragment<*, *>)?.showBuyDiamondsDialog()
                } else {
                    onButtonClickListener?.invoke(v.id, createData)
                }
                // Runs on both paths, so the dialog never stays open after a confirm click.
                dismissSafely()
            }
        }
    }

    override fun resizeDialog() {
        val orientation = context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog?.let { dialog ->
                // In landscape the dialog is sized relative to the real screen size
                val hostActivity = activity
                // If there is no host activity, `point` stays at 0×0, both sizes come out as 0,
                // and the guard below leaves the current layout unchanged.
                val point = Point()
                if (hostActivity != null) {
                    (hostActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                        .defaultDisplay.getRealSize(point)
                }
                val screenSize = NetworkUtils.ScreenSize(point.x, point.y)
                // For example, a 2340×1080 real screen gives a dialog of 2106×918 pixels, from 0.9
                // and 0.85 of each side.
                val dialogWidth = (screenSize.width * DIALOG_WIDTH_MULTIPLIER_LANDSCAPE).toInt()
                val dialogHeight = (screenSize.height * DIALOG_HEIGHT_MULTIPLIER_LANDSCAPE).toInt()
                if (dialogWidth > 0 && dialogHeight > 0) {
                    dialog.window?.setLayout(
                        dialogWidth,
                        dialogHeight
                    )
                }
            }
        } else {
            super.resizeDialog()
        }
    }

    /**
     * Also stores the amount in `createData.betAmount`, which the confirm branch compares against
     * diamonds. Nothing happens when the list is empty.
     */
    fun updateBet() {
        if (options.bet.isNotEmpty()) {
            if (createData.betIndex == -1) {
                // `defaultBet` is used as an index into `bet`, not as an amount. With bets [100,
                // 500, 1000] and `defaultBet` 1, the dialog first shows 500.
                createData.betIndex = options.defaultBet
            }
            options.bet[createData.betIndex].apply {
                createData.betAmount = this.bet
                binding.titleText.text = this.bet.formatNumber()
            }
        }
    }

    /**
     * Shows the chosen entry followed by the localized short word for seconds, such as "15 s" if
     * that word is "s". Nothing happens when the list is empty.
     */
    fun updateTurnTime() {
        if (options.turnTime.isNotEmpty()) {
            if (createData.turnTimeIndex == -1) {
                createData.turnTimeIndex = options.defaultTurnTime
            }
            binding.typeLabel.text =
                "${options.turnTime[createData.turnTimeIndex]} ${Directions.localize(
                    this@CreateGameDialog,
                    "seconds_short"
                )}"
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGUMENT_CREATE_DATA, createData)
    }

    /**
     * Each switch writes only its own flag. Unknown or null views are ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.voice_chat_cb_switch -> createData.voiceChat = isChecked
            R.id.shuffle_cb_switch -> createData.shuffle = isChecked
            R.id.spectators_cb_switch -> createData.spectators = isChecked
            R.id.custom_art_cb_switch -> createData.customArt = isChecked
        }
    }

    /**
     * Holds the user's current selections. The defaults turn voice chat off and shuffle,
     * spectators and custom art on.
     */
    class CreateData(
        var betIndex: Int = -1,
        var turnTimeIndex: Int = -1,
        var voiceChat: Boolean = false,
        var shuffle: Boolean = true,
        var spectators: Boolean = true,
        var customArt: Boolean = true,
        var betAmount: Int = 0
    ) : Parcelable {
        /**
         * The reads must follow exactly the write order in `writeToParcel`: two ints, four
         * booleans stored as bytes, then one int. Any byte other than 0 is read as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(betIndex)
            parcel.writeInt(turnTimeIndex)
            parcel.writeByte(if (voiceChat) 1 else 0)
            parcel.writeByte(if (shuffle) 1 else 0)
            parcel.writeByte(if (spectators) 1 else 0)
            parcel.writeByte(if (customArt) 1 else 0)
            parcel.writeInt(betAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CreateData> {
            override fun createFromParcel(parcel: Parcel): CreateData {
                return CreateData(parcel)
            }

            override fun newArray(size: Int): Array<CreateData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val ARGUMENT_CREATE_DATA = "create_data"
        const val DIALOG_WIDTH_MULTIPLIER_LANDSCAPE = 0.9f
        const val DIALOG_HEIGHT_MULTIPLIER_LANDSCAPE = 0.85f
    }
}
