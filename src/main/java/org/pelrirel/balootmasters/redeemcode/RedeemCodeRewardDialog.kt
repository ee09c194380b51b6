/*
 * Shows a dialog that lists redeem-code rewards (chips, rubies or VIP days) and, when the user
 * taps OK or cancels it, launches a reward animation before the dialog closes. newInstance puts
 * the title, layout and header flag into the arguments and sets the rewards, listener and
 * coordinates directly on fields, which setupContent then reads to build one item per reward. When
 * chips or rubies are present, setupContent also prepares a RedeemAnimationDialog.
 * showRewardAnimation measures the badge positions, passes them to that dialog and shows it. The
 * click and cancel paths then close this dialog 400 ms later on the shared coroutine scope.
 */
package org.pelrirel.balootmasters.redeemcode

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.RedeemCodeRewardItemBinding
import app.leaderboards.setGone
import app.localize
import app.redeem.animation.RedeemAnimationDialog
import app.ui.base.BaseDialogFragment
import app.localizer.Localizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTButton
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeReward
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeRewardType
import org.pelrirel.balootmasters.util.NumberUtil

class RedeemCodeRewardDialog : BaseDialogFragment() {

    /**
     * Called 400 ms after the content is set up, with this dialog as its argument.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var rewardAnimationDialog: RedeemAnimationDialog? = null
    private var rewards: List<RedeemCodeReward> = emptyList()
    private var titleMessage: String? = null
    /**
     * startX and startY become the diamonds target, and endX and endY become the rubies target, of
     * the animation dialog.
     */
    private var startX: Int = 0
    private var startY: Int = 0
    private var endX: Int = 0
    private var endY: Int = 0
    /**
     * Cancelled in onSaveInstanceState and recreated in setupContent, onViewStateRestored and onStart,
     * so each shown view gets a live scope.
     */
    private var scope = CoroutineScope(Dispatchers.Main)

    /**
     * Badge views of the last chips and last rubies items. They stay null when there is no such
     * reward, and then the matching rect below is left unchanged.
     */
    private var chipsIcon: ImageView? = null
    private var rubiesIcon: ImageView? = null
    /**
     * These rects are filled in showRewardAnimation and passed to the animation dialog both when
     * it is built and again just before it is shown.
     */
    private var fromRectDiamonds = Rect()
    private var fromRectRubies = Rect()


    override fun setupContent(view: View, savedInstanceState: Bundle?) {

        // A blank or null localization falls back to the raw titleMessage, or to "" when that is
        // null. For example, a missing key yields "", so the raw title is shown.
        view.findViewById<TextView>(R.id.redeem_code_reward_dialog_title).text =
            localizeCommon(titleMessage).let { if (it.isNullOrBlank()) titleMessage ?: "" else it }

        view.findViewById<BLTButton>(R.id.redeem_code_reward_button).apply {
            text = localizeCommon("ok").let { if (it.isNullOrBlank()) "ok" else it }
            setOnClickListener(this@RedeemCodeRewardDialog)
        }

        view.findViewById<LinearLayout>(R.id.redeem_code_reward_dialog_rewards).apply {
            // The weight sum equals the number of rewards, so three rewards give a weight sum of
            // 3.
            weightSum = rewards.size.toFloat()
            rewards.forEach {
                val itemView = RedeemCodeRewardItemBinding.inflate(
                    layoutInflater, this@apply, false
                ).apply {
                    // A reward whose type matches none of the three codes is still added, using
                    // the inflated layout unchanged.
                    if (it.type == RedeemCodeRewardType.TYPE_RUBIES.typeCode) {
                        badge.setImageResource(R.drawable.redeem_code_rubies)
                        icon.setImageResource(R.drawable.ruby)
                        title.text = NumberUtil.formatNumber(it.amount)
                        rubiesIcon = badge
                    } else if (it.type == RedeemCodeRewardType.TYPE_CHIPS.typeCode) {
                        badge.setImageResource(R.drawable.redeem_code_diamonds)
                        icon.setImageResource(R.drawable.coin)
                        title.text = NumberUtil.formatNumber(it.amount)
                        chipsIcon = badge
                    } else if (it.type == RedeemCodeRewardType.TYPE_VIP.typeCode) {
                        badge.setImageResource(R.drawable.redeem_code_vip)
                        title.text = "${it.amount} ${localize("days")}"
                        icon.setImageDrawable(null)
                        icon.setGone()
                    }
                }

                addView(itemView.root)
            }
        }

        // Only the first chips reward and the first rubies reward decide which animations play. A
        // reward list with only VIP rewards leaves rewardAnimationDialog null, so nothing is shown
        // later.
        val chipsReward = rewards.find { it.type == RedeemCodeRewardType.TYPE_CHIPS.typeCode }
        val rubiesReward = rewards.find { it.type == RedeemCodeRewardType.TYPE_RUBIES.typeCode }

        if (chipsReward != null || rubiesReward != null) {
            rewardAnimationDialog = RedeemAnimationDialog().apply {
                playDiamonds = chipsReward != null
                playRubies = rubiesReward != null
                fromRectDiamonds = this@RedeemCodeRewardDialog.fromRectDiamonds
                fromRectRubies = this@RedeemCodeRewardDialog.fromRectRubies
                diamondsTargetX = startX
                diamondsTargetY = startY
                rubiesTargetX = endX
                rubiesTargetY = endY
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        scope = CoroutineScope(Dispatchers.Main)

        // Runs once per setupContent call, whether or not the user has acted yet.
        scope.launch {
            delay(400)
            dismissListener?.onDismiss(dialog)
        }
    }


    override fun onClickInternal(v: View) {
        showRewardAnimation()
        scope.launch {
            delay(400)
            // Closes this dialog through onDismiss 400 ms after the animation dialog is requested,
            // provided the scope has not been cancelled by then.
            onDismiss(dialog as DialogInterface)
        }
    }


    private fun showRewardAnimation() {

        val topOffset = IntArray(2)
        view?.getLocationOnScreen(topOffset)
        val x = topOffset[0]
        val y = topOffset[1]

        // The global visible rect is then shifted by this dialog view's screen position. For
        // example, a rect at left 100 and top 200, with the view at (20, 50), moves to (120, 250).
        chipsIcon?.getGlobalVisibleRect(fromRectDiamonds)
        fromRectDiamonds.offsetTo(
            fromRectDiamonds.left + x, fromRectDiamonds.top + y
        )

        rubiesIcon?.getGlobalVisibleRect(fromRectRubies)
        fromRectRubies.offsetTo(
            fromRectRubies.left + x, fromRectRubies.top + y
        )

        activity?.also {
            it.supportFragmentManager.apply {
                rewardAnimationDialog?.fromRectDiamonds = fromRectDiamonds
                rewardAnimationDialog?.fromRectRubies = fromRectRubies
                // Flushes pending transactions so that an earlier show that is still queued can be
                // found by its tag. This keeps a click followed by a cancel from adding the
                // animation dialog twice.
                executePendingTransactions()
                if (findFragmentByTag("RewardAnimationDialog") == null) {
                    rewardAnimationDialog?.show(this, "RewardAnimationDialog")
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Cancelling here drops any pending delayed dismiss or cancel. The lifecycle methods below
        // create a new scope.
        scope.cancel()
        super.onSaveInstanceState(outState)
    }

    override fun onCancel(dialog: DialogInterface) {
        showRewardAnimation()
        // The real cancel is postponed by 400 ms so the animation can start first.
        scope.launch {
            delay(400)
            super.onCancel(dialog)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The scope is cancelled in onSaveInstanceState, so a fresh one is needed here
        scope = CoroutineScope(Dispatchers.Main)
    }

    /** A dialog that comes back from the background keeps its view, so it gets its fresh scope here. */
    override fun onStart() {
        super.onStart()
        scope = CoroutineScope(Dispatchers.Main)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            rewards: List<RedeemCodeReward>,
            startX: Int,
            startY: Int,
            endX: Int,
            endY: Int,
            titleMessage: String,
            dismissListener: DialogInterface.OnDismissListener
        ): RedeemCodeRewardDialog {
            // Only the title key, layout and purple_header flag go into the arguments. The
            // rewards, listener, title message and coordinates live only in fields.
            val dialog = RedeemCodeRewardDialog()
            val args = Bundle()
            args.putString(
                "key_title",
                localizeCommon("vip_room_reward").let { if (it.isNullOrBlank()) "vip_room_reward" else it }
            )
            args.putInt("key_layout", R.layout.redeem_code_reward_dialog)
            args.putBoolean("purple_header", true)
            dialog.arguments = args
            dialog.dismissListener = dismissListener
            dialog.rewards = rewards
            dialog.titleMessage = titleMessage
            dialog.startX = startX
            dialog.startY = startY
            dialog.endX = endX
            dialog.endY = endY
            return dialog
        }

        // Looks up "Common.<key>" in the current locale; null when there is no localizer,
        // the full key when the locale has no string map, and "" when the key is missing
        private fun localizeCommon(key: String?): String? {
            // A null key produces the string "Common.null".
            val fullKey = "Common.$key"
            val localizer = Localizer.instance ?: return null
            val strings = localizer.currentLocale?.translations
            if (strings == null) {
                Log.e("Localizer", "The string map is null")
                return fullKey
            }
            if (strings.containsKey(fullKey)) {
                return strings[fullKey]
            }
            Log.e("Localizer", "$fullKey not found in current locale")
            return ""
        }
    }
}
