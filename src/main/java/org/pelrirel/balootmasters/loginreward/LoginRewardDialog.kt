/*
 * Shows a seven-day login reward dialog on top of ScopedFragment. newInstance puts the reward and
 * the screen targets for the diamond and ruby animations into the arguments bundle. setupContent
 * reads them back and fills seven item views with an icon, an amount, a day label or countdown,
 * and a claim state. When a coin or ruby reward is claimable, it also prepares a
 * RedeemAnimationDialog. A tap on a visible claim button notifies the listener, shows that
 * animation from the tapped icon and then dismisses, while a finished countdown reports
 * onTimerFinished and dismisses.
 */
package org.pelrirel.balootmasters.loginreward

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.leaderboards.setGone
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.ui.base.ScopedFragment
import app.localize
import app.redeem.animation.RedeemAnimationDialog
import app.session2.NetworkUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.localizer.Localizer
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTButton
import org.pelrirel.balootmasters.custom.BLTTimerTextView
import org.pelrirel.balootmasters.home.model.DailyRewardConsecutive
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeRewardType
import org.pelrirel.balootmasters.util.NumberUtil

class LoginRewardDialog : ScopedFragment() {

    companion object {
        /**
         * The four coordinates are the screen points the claim animation flies toward, kept apart
         * for diamonds and rubies.
         */
        fun newInstance(
            loginReward: DailyRewardConsecutive,
            diamondsX: Int,
            diamondsY: Int,
            rubiesX: Int,
            rubiesY: Int,
            loginRewardListener: LoginRewardListener
        ): LoginRewardDialog {
            val dialog = LoginRewardDialog()
            val arguments = Bundle()
            val locTitle = localized("daily_offer")
            arguments.putString("key_title", locTitle)
            arguments.putInt("key_layout", R.layout.login_reward_dialog)
            arguments.putBoolean("purple_header", true)
            // The reward and the animation targets go into the arguments bundle too, so a dialog
            // that the system recreates, e.g. after a rotation, still shows them. The listener is
            // held in a field; a recreated dialog takes its parent fragment, which the callers pass.
            // setupContent does nothing while dailyReward is null.
            arguments.putSerializable("daily_reward", loginReward)
            arguments.putInt("diamonds_x", diamondsX)
            arguments.putInt("diamonds_y", diamondsY)
            arguments.putInt("rubies_x", rubiesX)
            arguments.putInt("rubies_y", rubiesY)
            dialog.arguments = arguments
            dialog.listener = loginRewardListener

            return dialog
        }
    }

    /**
     * The reward is read from the arguments on every access rather than cached, so it is null when
     * there are no arguments or no entry under this key.
     */
    private val dailyReward get() = arguments?.getSerializable("daily_reward") as DailyRewardConsecutive?
    private var animationDialog: RedeemAnimationDialog? = null
    /**
     * The getter prefers the instance passed to newInstance and otherwise uses the parent fragment
     * if it implements the interface; when neither applies, listener calls are skipped.
     */
    private var listener: LoginRewardListener? = null
        get() = field ?: parentFragment as? LoginRewardListener
    /**
     * A missing key also reads as 0, since Bundle.getInt returns 0 by default.
     */
    private val diamondsX get() = arguments?.getInt("diamonds_x") ?: 0
    private val diamondsY get() = arguments?.getInt("diamonds_y") ?: 0
    private val rubiesX get() = arguments?.getInt("rubies_x") ?: 0
    private val rubiesY get() = arguments?.getInt("rubies_y") ?: 0

    override val widthRatio: Float
        get() {
            val context = context
            // The tablet flag is computed once, when a context first exists, and stored in
            // NetworkUtils.isTablet for later calls.
            if (NetworkUtils.isTablet == null && context != null) {
                NetworkUtils.isTablet = context.resources.getBoolean(R.bool.is_tablet)
            }
            // The ratio is 0.5 on tablets, 0.7 on landscape phones and 0.85 otherwise;
            // resizeDialog multiplies the screen width by it.
            if (NetworkUtils.isTablet == true) {
                return 0.5f
            }
            if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return 0.7f
            }
            return 0.85f
        }

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        // The label says a reward is ready if at least one day can be claimed, and asks the player
        // to come back later otherwise.
        dailyReward?.let { reward ->
            view.findViewById<AppCompatTextView>(R.id.login_reward_label)!!.text =
                if (dailyReward?.rewards?.any { it.canClaim } == true) localized(
                    "ready_to_claim_reward"
                ) else localized("come_later_for_reward")

            // The item views are kept in day order because animateClaimedItem looks up the tapped
            // item by its index in this list.
            rewards = mutableListOf<View>().also { list ->
                list.add(view.findViewById<View>(R.id.login_reward_item_1)!!)
                list.add(view.findViewById<View>(R.id.login_reward_item_2)!!)
                list.add(view.findViewById<View>(R.id.login_reward_item_3)!!)
                list.add(view.findViewById<View>(R.id.login_reward_item_4)!!)
                list.add(view.findViewById<View>(R.id.login_reward_item_5)!!)
                list.add(view.findViewById<View>(R.id.login_reward_item_6)!!)
                list.add(view.findViewById<View>(R.id.login_reward_item_7)!!)
            }

            // Each index reads reward.rewards[idx], so the reward needs at least seven entries or
            // this throws; any entries past the seventh are not shown.
            rewards.forEachIndexed { idx, rewardItem ->
                val reward = reward.rewards[idx]

                val icon = rewardItem.findViewById<ImageView>(R.id.login_reward_icon)!!
                val currencyIcon = rewardItem.findViewById<ImageView>(R.id.login_reward_type)!!
                // A type that is not listed here leaves both images as the layout sets them.
                when (reward.type) {
                    RedeemCodeRewardType.TYPE_RUBIES -> {
                        icon.setImageResource(R.drawable.redeem_code_rubies)
                        currencyIcon.setVisible()
                        currencyIcon.setImageResource(R.drawable.ruby)
                    }
                    RedeemCodeRewardType.TYPE_CHIPS -> {
                        icon.setImageResource(R.drawable.redeem_code_diamonds)
                        currencyIcon.setVisible()
                        currencyIcon.setImageResource(R.drawable.coin)
                    }
                    RedeemCodeRewardType.TYPE_VIP -> {
                        icon.setImageResource(R.drawable.redeem_code_vip)
                        currencyIcon.setGone()
                    }
                }

                rewardItem.findViewById<AppCompatTextView>(R.id.login_reward_amount)!!.apply {
                    // VIP amounts get a space and the day_reward text appended to the number,
                    // while chips and rubies show only the abbreviated number.
                    text = if (reward.type == RedeemCodeRewardType.TYPE_VIP) {
                        NumberUtil.formatAbbreviated(reward.amount.toLong()) + " " + localize("day_reward")
                    } else {
                        NumberUtil.formatAbbreviated(reward.amount.toLong())
                    }
                }

                val dayLabel = rewardItem.findViewById<TextView>(R.id.login_reward_time_label)!!
                // This gives "Day 1" for index 0 through "Day 7" for index 6, using the localized
                // word for day.
                dayLabel.text = "${localized("day")} ${idx + 1}"

                val timerIcon = rewardItem.findViewById<View>(R.id.login_reward_time_icon)!!
                val timer = rewardItem.findViewById<BLTTimerTextView>(R.id.login_reward_timer)!!
                val claim = rewardItem.findViewById<BLTButton>(R.id.login_reward_claim_button)!!

                // A positive availableAt marks a day that unlocks later, so the countdown and its
                // icon replace the day label and the claim button is hidden.
                if (reward.availableAt > 0) {
                    timer?.setOnEndListener(object : BLTTimerTextView.OnEndListener {
                        override fun onEnd(view: BLTTimerTextView) {
                            listener?.onTimerFinished()
                            this@LoginRewardDialog.dismiss()
                        }
                    })
                    // availableAt is in epoch seconds. If it is 3600 seconds past the current
                    // second, the countdown starts at 3600; a time already passed gives a negative
                    // count.
                    val secondsLeft =
                        (reward.availableAt - System.currentTimeMillis() / 1000).toInt()
                    timer.startCountDownFromSeconds(secondsLeft, false, true, false)
                    timer.start()
                    timer.setVisible()
                    claim.setInvisible()
                    timerIcon.setVisible()
                    dayLabel.setGone()
                } else {
                    timer.setGone()
                    timerIcon.setGone()
                    dayLabel.setVisible()
                }

                val dim = rewardItem.findViewById<View>(R.id.login_reward_dim)!!
                val checkmark = rewardItem.findViewById<View>(R.id.login_reward_checkmark)!!

                // The tag holds the day index, which onClaimClicked passes to animateClaimedItem.
                claim.setOnClickListener(claimClickListener)
                claim.tag = idx
                claim.text = localized("claim")

                // Branch order sets precedence: claimed shows the dim and checkmark, claimable
                // stays undimmed, a timed day is undimmed without a button, and anything else is
                // dimmed without a button. The claimable branch does not touch the button, but the
                // timer branch above may already have hidden it.
                if (reward.isClaimed) {
                    dim.setVisible()
                    checkmark.setVisible()
                    claim.setInvisible()
                } else if (reward.canClaim) {
                    dim.setGone()
                    checkmark.setGone()
                } else if (reward.availableAt > 0) {
                    dim.setGone()
                    checkmark.setGone()
                    claim.setInvisible()
                } else {
                    dim.setVisible()
                    checkmark.setGone()
                    claim.setInvisible()
                }
            }

            // Only claimable chip and ruby days count, so a claimable VIP day alone prepares no
            // animation.
            val coinRewardAvailable =
                reward.rewards.any { it.canClaim && it.type == RedeemCodeRewardType.TYPE_CHIPS }
            val rubyRewardAvailable =
                reward.rewards.any { it.canClaim && it.type == RedeemCodeRewardType.TYPE_RUBIES }

            // Without a claimable coin or ruby reward, animationDialog stays null and
            // animateClaimedItem shows nothing.
            if (coinRewardAvailable || rubyRewardAvailable) {
                // These empty rects are placeholders; animateClaimedItem replaces both with the
                // tapped icon's screen rect before showing the dialog.
                val rectDiamonds = Rect()
                val rectRubies = Rect()
                animationDialog = RedeemAnimationDialog()
                animationDialog?.apply {
                    playDiamonds = coinRewardAvailable
                    playRubies = rubyRewardAvailable

                    fromRectDiamonds = rectDiamonds
                    fromRectRubies = rectRubies

                    diamondsTargetX = diamondsX
                    diamondsTargetY = diamondsY
                    rubiesTargetX = rubiesX
                    rubiesTargetY = rubiesY

                    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                }
            }
        }
    }

    /**
     * The width comes from the real display size. Landscape uses the full width; portrait uses the
     * shorter side. For example, a 1080x2340 portrait screen gives 1080 × 0.85 = 918 px, with the
     * height matching the parent.
     */
    override fun resizeDialog() {
        val activity = activity
        val screenSize = Point()
        if (activity != null) {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealSize(screenSize)
        }
        val size = NetworkUtils.ScreenSize(screenSize.x, screenSize.y)
        val screenWidth =
            if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                size.width.toFloat() * widthRatio
            } else {
                size.width.coerceAtMost(size.height).toFloat() * widthRatio
            }
        // With no activity the size stays 0x0, so the layout is left unchanged rather than set to
        // zero width.
        if (screenWidth.toInt() > 0) {
            dialog?.window?.setLayout(screenWidth.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    // ========================================================================================== //
    // ======================================= EVENTS =========================================== //
    // ========================================================================================== //

    private val claimClickListener = View.OnClickListener {
        onClaimClicked(it)
    }

    private var rewards = mutableListOf<View>()

    private fun onClaimClicked(button: View) {
        // Taps on a claim button that is not visible are ignored, so hidden buttons never start a
        // claim.
        if (button.visibility != View.VISIBLE) {
            return
        }
        listener?.onClaimStarted()
        // The listener hears about the claim first. The animation starts 400 ms later, and the
        // dialog dismisses 500 ms after that, about 900 ms in all.
        viewScope.launch {
            delay(400)
            animateClaimedItem(button.tag as Int)
            delay(500)
            dismiss()
        }
    }

    private fun animateClaimedItem(tag: Int) {
        val location = IntArray(2)
        val animationContainer = view
        // Adding the fragment view's screen position to the icon's visible rect moves the rect
        // without resizing it; for example, an icon at (100, 200) in a view at (40, 60) ends at
        // (140, 260).
        animationContainer?.getLocationOnScreen(location)
        val lX = location[0]
        val lY = location[1]
        val rect = Rect()
        val reward = rewards[tag].findViewById<ImageView>(R.id.login_reward_icon)
        reward?.getGlobalVisibleRect(rect)
        rect.offsetTo(rect.left + lX, rect.top + lY)

        val activity = activity
        activity?.supportFragmentManager?.let { fm ->
            animationDialog?.fromRectDiamonds = rect
            animationDialog?.fromRectRubies = rect
            // The dialog is shown only when isAdded() returns false; a null dialog is never shown.
            if (animationDialog?.isAdded() == false) {
                animationDialog?.show(fm, "RewardAnimationDialog")
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * onClaimStarted fires at the tap, before any delay; onTimerFinished fires when a countdown
     * ends, just before the dialog dismisses.
     */
    interface LoginRewardListener {
        fun onClaimStarted()
        fun onTimerFinished()
    }
}

/** Looks up [key] under the "Common." prefix of the current locale; a blank result falls back to [key]. */
private fun localized(key: String): String {
    val fullKey = "Common.$key"
    val localizer = Localizer.instance
    val text: String? = if (localizer == null) {
        null
    } else {
        // Results differ by failure. With no Localizer the result is the bare key. A key missing
        // from the map logs an error and yields "", which falls back to the bare key. A null map
        // returns the prefixed key, so "claim" shows as "Common.claim".
        val strings = localizer.currentLocale?.translations
        if (strings != null) {
            if (strings.containsKey(fullKey)) {
                strings[fullKey]
            } else {
                Log.e("Localizer", "$fullKey not found in current locale")
                ""
            }
        } else {
            Log.e("Localizer", "The string map is null")
            fullKey
        }
    }
    return if (text.isNullOrBlank()) key else text
}
