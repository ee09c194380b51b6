/*
 * Shows a dialog with two buttons. In normal mode the buttons choose between the first two bid
 * options. In suit mode they choose between the first two lock suits of the first option. The
 * choice is sent to the game service. The options travel as JSON in the arguments and are parsed
 * again on each read of bidOptions. Choosing the first bid when it has lock options opens a copy
 * of this dialog in suit mode as a child, and this dialog dismisses once the child reports a
 * click.
 */
package org.pelrirel.balootmasters.game.dialogs

import android.os.Bundle
import android.view.View
import app.leaderboards.refreshChildDialogs
import app.localize
import app.network.api.ApiResult
import app.ui.base.BaseDialogFragment
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTButton
import org.pelrirel.balootmasters.game.model.BidOption
import org.pelrirel.balootmasters.game.model.BidOptionType
import org.pelrirel.balootmasters.game.model.BidSuitRequest
import org.pelrirel.balootmasters.game.model.SuitOption
import org.pelrirel.balootmasters.game.model.SuitOptionSuit
import org.pelrirel.balootmasters.game.model.SuccessModel
import org.pelrirel.balootmasters.game.service.GameService
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class TwoOptionsDialog : BaseDialogFragment() {

    companion object {

        /**
         * Options and mode go into the arguments bundle with the layout id, so a dialog that the
         * system recreates, e.g. after a rotation, still offers them.
         */
        fun create(bidOptions: Array<BidOption>?, suitMode: Boolean): TwoOptionsDialog {
            return TwoOptionsDialog().apply {
                arguments = Bundle().apply {
                    putInt("key_layout", R.layout.two_options_dialog)
                    putString("bid_options", Gson().toJson(bidOptions))
                    putBoolean("suit_mode", suitMode)
                }
                // Back and outside taps do not close it, so it ends only through a button or
                // dismissSafely.
                isCancelable = false
            }
        }
    }

    /**
     * Parsed again on every access, and a missing string gives null rather than an array.
     */
    private val bidOptions: Array<BidOption>? get() = Gson().fromJson(arguments?.getString("bid_options"), Array<BidOption>::class.java)
    private val suitMode get() = arguments?.getBoolean("suit_mode") ?: false
    private var firstBid: BidOption? = null
    private var secondBid: BidOption? = null
    private var firstSuitOption: SuitOption? = null
    private var secondSuitOption: SuitOption? = null

    override fun setupContent(dialogView: View, savedInstanceState: Bundle?) {
        val firstButton = dialogView.findViewById<BLTButton>(R.id.first_option)!!
        firstButton.setOnClickListener(this)
        val secondButton = dialogView.findViewById<BLTButton>(R.id.second_option)!!
        secondButton.setOnClickListener(this)
        val options = bidOptions
        // Both buttons index into the array, so at least two options are needed; with fewer, the
        // dialog closes without sending a bid.
        if (options == null || options.size <= 1) {
            dismissSafely()
            return
        }

        firstBid = options[0]
        secondBid = options[1]
        val suitOptions = firstBid?.lockOptions
        // Suit choices come only from the first bid's lock options. Fewer than two leaves both
        // suit options null, so in suit mode both buttons get empty labels.
        if (suitOptions == null || suitOptions.size <= 1) {
            firstSuitOption = null
            secondSuitOption = null
        } else {
            firstSuitOption = suitOptions[0]
            secondSuitOption = suitOptions[1]
        }

        // Normal mode labels the buttons with the two bid types, and suit mode labels them with
        // the two lock suits.
        val firstBidText: String?
        val secondBidText: String?
        if (!suitMode) {
            firstBidText = firstBid?.type?.stringKey
            secondBidText = secondBid?.type?.stringKey
        } else {
            firstBidText = firstSuitOption?.suit?.stringKey
            secondBidText = secondSuitOption?.suit?.stringKey
        }
        firstButton.text = localize(firstBidText ?: "")
        secondButton.text = localize(secondBidText ?: "")
    }

    override fun onButtonClicked(view: View) {
        when (view.id) {
            R.id.first_option -> {
                // A bid with lock options first asks for the suit in a nested dialog
                if (!suitMode && firstBid?.lockOptions != null) {
                    childFragmentManager.refreshChildDialogs()
                    // The child gets the same options with suit mode on, so it reads its suits
                    // from the first bid again; its listener closes this dialog when it reports a
                    // click.
                    val dialog = create(bidOptions, true)
                    dialog.onButtonClickListener = { _, _ -> dismissSafely() }
                    dialog.show(childFragmentManager, "TwoOptionsDialog")
                } else {
                    doBid(firstBid?.type, firstSuitOption?.suit)
                }
            }
            R.id.second_option -> {
                // In suit mode the second button keeps the first bid's type and sends the second
                // lock suit; otherwise it sends the second bid with no suit.
                if (suitMode) {
                    doBid(firstBid?.type, secondSuitOption?.suit)
                } else {
                    doBid(secondBid?.type, null)
                }
            }
        }
        // Reached after every click, including the branch that only opens the child, so a listener
        // sees that click too.
        onButtonClickListener?.invoke(view.id, null)
    }

    fun doBid(type: BidOptionType?, suit: SuitOptionSuit?) {
        // The request runs in GlobalScope with an empty completion, so the dialog neither waits
        // for the result nor reacts to it.
        NetworkManager.callWithCompletion<GameService, SuccessModel>(GlobalScope, GameService::class.java, { service ->
            service.sendBid(BidSuitRequest(type, suit))
        }) {
        }
        // The listener gets id 0 here, apart from the button id that onButtonClicked reports
        // afterwards, so one bidding click reaches the listener twice.
        onButtonClickListener?.invoke(0, null)
        dismissSafely()
    }
}
