/*
 * Shows the bidding choices for one turn and sends the player's bid to the server. setupContent
 * fills the dialog from bidInfo: it labels the four buttons Hokom, Sun, Ashkal and Pass or
 * Neither, styles them by availability, and shows the last bid and the public card. A click maps
 * its button to an offered option type. Hokom with suits first opens a suit picker, and then doBid
 * sends the request, reports to the listener and closes the dialog.
 */
package org.pelrirel.balootmasters.game.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.base.BaseDialogFragment
import app.localize
import app.game.endgame.SuitSelectFragment
import app.leaderboards.refreshChildDialogs
import app.session2.ResourceLoader
import app.localizer.Localizer
import kotlinx.coroutines.GlobalScope
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTButton
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.game.model.BidInfo
import org.pelrirel.balootmasters.game.model.BidOptionType
import org.pelrirel.balootmasters.game.model.BidTrumpRequest
import org.pelrirel.balootmasters.game.model.CardSuit
import org.pelrirel.balootmasters.game.model.PlayerPosition
import org.pelrirel.balootmasters.game.service.GameService
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class BiddingDialog : BaseDialogFragment() {

    /**
     * Must be set before the view is set up; when it is null, setupContent leaves the layout
     * unfilled and clicks do nothing.
     */
    var bidInfo: BidInfo? = null

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        val currentBidInfo = bidInfo ?: return
        val publicCardImageView = view.findViewById<AppCompatImageView>(R.id.card_image)!!
        val lastDeclaration = view.findViewById<AppCompatTextView>(R.id.last_declaration)!!
        val firstOption = view.findViewById<BLTButton>(R.id.first_option)!!
        firstOption.setOnClickListener(this)
        val secondOption = view.findViewById<BLTButton>(R.id.second_option)!!
        secondOption.setOnClickListener(this)
        val thirdOption = view.findViewById<BLTButton>(R.id.third_option)!!
        thirdOption.setOnClickListener(this)
        val fourthOption = view.findViewById<BLTButton>(R.id.fourth_option)!!
        fourthOption.setOnClickListener(this)
        val selectedBid = currentBidInfo.selectedBid
        // When no one has bid, 100 is passed as the seat index. The last-declaration text only
        // appears when a bid is set and a seat is found whose username is non-empty.
        val selectedBidderId = currentBidInfo.selectedBidBy ?: 100
        val bidder = GameManager.findSeatByIndex(selectedBidderId)
        val manager = bidder?.user?.username
        if (selectedBid != null && manager != null && manager.isNotEmpty()) {
            lastDeclaration.text = "${localize(selectedBid.stringKey)} \n" +
                "${localize("by")} $manager"
        }
        val round = currentBidInfo.round
        // Branch order matters: if the last bid came from the bottom seat, the label is the
        // confirm text even in round 2. The round-2 text only applies when nobody has bid yet.
        firstOption.text = when {
            bidder?.position == PlayerPosition.BOTTOM -> localize("hokom_confirm")
            round == 2 && currentBidInfo.selectedBidBy == null -> localize("hokom_second")
            else -> localize("hokom")
        }
        if (round == 1) {
            fourthOption.text = localize("pass")
        } else {
            fourthOption.text = localize("neither")
        }
        secondOption.text = localize("sun")
        thirdOption.text = localize("ashkal")
        // Only options present in the list change a button's style and enabled state. Buttons for
        // missing types keep their layout defaults, and types outside the four are ignored.
        currentBidInfo.options?.forEach { option ->
            val type = option.type
            val isAvailable = option.isAvailable
            when (type) {
                BidOptionType.Hokom -> setOptionEnabled(firstOption, isAvailable)
                BidOptionType.Sun -> setOptionEnabled(secondOption, isAvailable)
                BidOptionType.Ashkal -> setOptionEnabled(thirdOption, isAvailable)
                BidOptionType.Pass -> setOptionEnabled(fourthOption, isAvailable)
                else -> {
                    // no-op
                }
            }
        }
        currentBidInfo.publicCard?.let { card ->
            publicCardImageView.setImageResource(
                ResourceLoader.INSTANCE.getCardResource(card.suit, card.rank),
            )
        }
    }

    override fun onButtonClicked(v: View) {
        val currentBidInfo = bidInfo
        // Clicks pick options by type, as setup matched them.
        val bidOptions = currentBidInfo?.options ?: return
        if (bidOptions.isEmpty()) {
            return
        }
        when (v.id) {
            R.id.first_option -> {
                // Only the first Hokom option is used. With suits listed, the player picks one
                // before bidding; without them, Hokom is sent with no suit.
                val option = bidOptions.firstOrNull { it.type == BidOptionType.Hokom } ?: return
                val suitOptions = option.suits
                if (suitOptions != null) {
                    val hokomType = option.type
                    childFragmentManager.refreshChildDialogs()
                    val dialog = SuitSelectFragment().also {
                        it.suitOptions = suitOptions
                        val arguments = Bundle()
                        // Falls back to the plain key when no translation is available
                        var title = "hokom_choose_suit"
                        val key = "Common.$title"
                        var localized: String? = null
                        val localizer = Localizer.instance
                        if (localizer != null) {
                            val strings = localizer.currentLocale?.translations
                            localized = if (strings != null) {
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
                        if (!localized.isNullOrBlank()) {
                            title = localized
                        }
                        arguments.putString("key_title", title)
                        arguments.putBoolean("light_purple_header", true)
                        arguments.putInt("key_layout", R.layout.choose_suits_dialog)
                        it.arguments = arguments
                        // The picker is non-cancelable, so it closes only through its buttons.
                        // Only a CardSuit completion places the bid, using the Hokom type captured
                        // above.
                        it.isCancelable = false
                        it.onButtonClickListener = { _: Int, completion: Any? ->
                            if (completion is CardSuit) {
                                doBid(hokomType, completion)
                            }
                        }
                    }
                    dialog.show(childFragmentManager, "ChooseSuitDialog")
                } else {
                    doBid(option.type, null)
                }
            }
            // A button sends its own type only when the server offered that option.
            R.id.fourth_option -> if (bidOptions.any { it.type == BidOptionType.Pass }) {
                doBid(BidOptionType.Pass, null)
            }
            R.id.second_option -> if (bidOptions.any { it.type == BidOptionType.Sun }) {
                doBid(BidOptionType.Sun, null)
            }
            R.id.third_option -> if (bidOptions.any { it.type == BidOptionType.Ashkal }) {
                doBid(BidOptionType.Ashkal, null)
            }
        }
    }

    /**
     * Fires the bid request on GlobalScope with an empty completion, then calls the listener with
     * (0, null) and dismisses at once, without waiting for the server's answer.
     */
    private fun doBid(type: BidOptionType?, suit: CardSuit?) {
        NetworkManager.callWithCompletion(
            GlobalScope,
            GameService::class.java,
            { service: GameService ->
                val request = BidTrumpRequest(type, suit)
                service.sendBid(request)
            },
            { },
        )
        onButtonClickListener?.invoke(0, null)
        dismissSafely()
    }

    /**
     * Background, text colour and isEnabled change together, so a disabled option both looks
     * inactive and stops receiving clicks.
     */
    private fun setOptionEnabled(button: BLTButton, enabled: Boolean) {
        if (enabled) {
            button.setBackgroundResource(R.drawable.button_enabled)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.default_text_color))
        } else {
            button.setBackgroundResource(R.drawable.button_disabled)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.textColorWhite))
        }
        button.isEnabled = enabled
    }
}
