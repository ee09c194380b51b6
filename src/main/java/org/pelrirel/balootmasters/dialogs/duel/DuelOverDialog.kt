/*
 * Builds and drives the end-of-duel result dialog for a club duel. setupContent fills the bound
 * views from duel and picks a draw, win or loss layout by comparing the two club scores. On a win
 * with a nonzero personal score, it also prepares a RedeemAnimationDialog and wires the action
 * button to a claim path. That path notifies listener, waits, positions and shows the animation
 * through showRewardAnimation, then dismisses. duel, and any target coordinates, must be set
 * before setupContent runs, and onClick repeats the same score checks to choose how a click closes
 * the dialog.
 */
package org.pelrirel.balootmasters.dialogs.duel

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ui.binding.DuelOverDialogBinding
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localize
import app.redeem.animation.RedeemAnimationDialog
import app.session2.LocaleManager
import app.session2.NetworkUtils
import app.ui.base.ScopedFragment
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTButton
import org.pelrirel.balootmasters.club.model.DuelType
import org.pelrirel.balootmasters.home.model.Duel
import org.pelrirel.balootmasters.util.NumberUtil

class DuelOverDialog : ScopedFragment() {

    lateinit var binding: DuelOverDialogBinding
    lateinit var duel: Duel
    /**
     * Both colours stay 0, which is a fully transparent colour int, if setupContent finds no
     * context.
     */
    private var winColor = 0
    private var lossColor = 0

    /**
     * Created only on a win with a nonzero duel.ownScore, so showRewardAnimation shows nothing in
     * every other case.
     */
    private var rewardDialog : RedeemAnimationDialog? = null

    var listener: ConfirmListener? = null

    /**
     * These four target coordinates are copied into the reward dialog during setupContent, so
     * changing them after that has no effect.
     */
    var diamondsLeft = 0
    var diamondsTop = 0
    var rubiesLeft = 0
    var rubiesTop = 0

    interface ConfirmListener {
        fun onConfirm()
    }

    /**
     * This scope is not tied to the view by itself; onDestroyView cancels its children so a
     * pending delay cannot dismiss the dialog after the view is gone. cancelChildren leaves the
     * scope usable if the view is created again.
     */
    private var scope2 = CoroutineScope(Dispatchers.Main)

    override fun onDestroyView() {
        scope2.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    // Plays the reward animation, then dismisses the dialog
    private val claimClickListener = View.OnClickListener { v ->
        if (v.visibility == View.VISIBLE) {
            // The listener is told before the 400 ms and 500 ms waits. This branch uses viewScope,
            // whereas onClick uses scope2 for the same sequence.
            listener?.onConfirm()

            viewScope.launch {
                delay(400)
                showRewardAnimation(this@DuelOverDialog)
                delay(500)
                dismiss()
            }
        }

    }

    /**
     * Used on a win where the user scored 0 but a nonzero club reward exists: it confirms first,
     * then closes at once, with no animation.
     */
    private fun onOkClick(dialog: DuelOverDialog, v: View) {
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }

    // Shows the reward animation starting from the claim button, offset by the prize pool icon position
    private fun showRewardAnimation(dialog: DuelOverDialog) {
        // getLocationOnScreen writes x into index 0 and y into index 1.
        val loc = IntArray(2)
        dialog.binding.prizePoolIcon.getLocationOnScreen(loc)
        val x = loc[0]
        val y = loc[1]
        val from = Rect()

        // If the claim button is not found, from stays an empty rect at (0, 0) and is then moved
        // to the icon position.
        dialog.getActivity()?.findViewById<BLTButton>(R.id.claim_btn)?.getGlobalVisibleRect(from)

        // offsetTo moves the rect without resizing it. For example, an icon at (100, 200) and a
        // button rect at left 50, top 600 give a rect starting at (150, 800).
        from.offsetTo(
            from.left + x,
            from.top + y
        )

        val fragmentManager = dialog.getActivity()?.supportFragmentManager

        if (fragmentManager != null) {
            dialog.rewardDialog?.fromRectDiamonds = from
            dialog.rewardDialog?.fromRectRubies = from
            // With a null rewardDialog this comparison is null == false, which is false, so
            // nothing is shown. The isAdded check keeps a second click from showing the same
            // fragment twice.
            if (dialog.rewardDialog?.isAdded() == false) {
                dialog.rewardDialog?.show(fragmentManager, "RewardAnimationDialog")
            }
        }
    }

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        // The binding targets the first child of the root, so the inflated root must be a
        // ViewGroup whose child 0 is the duel-over layout.
        binding = DuelOverDialogBinding.bindView((view as ViewGroup).getChildAt(0))

        val context = getContext()
        if (context != null) {
            winColor = ContextCompat.getColor(context, R.color.score_text_green)
            lossColor = ContextCompat.getColor(context, R.color.score_text_red)
        }

        binding.myClub.bind(duel.ownClub)
        binding.opponent.bind(duel.enemyClub)
        // timeLeft is widened to Long for formatDuration.
        binding.messageText.text = NumberUtil.formatDuration(duel.timeLeft.toLong())
        binding.rightLevelText.text = localize("objective")

        // These when expressions must cover every DuelType, so a new type needs an entry here, at
        // 129 and at 217.
        binding.leftInfoText.text = when (duel.type) {
            DuelType.TYPE_WIN_GAMES -> localize("win_games_objective")
            DuelType.TYPE_WIN_VIP_GAMES -> localize("win_vip_games_objective")
            DuelType.TYPE_PLAY_GAMES -> localize("play_games_objective")
            DuelType.TYPE_PLAY_VIP_GAMES -> localize("play_vip_games_objective")
            DuelType.TYPE_SEND_GIFTS -> localize("spend_diamonds_for_gifts")
        }

        binding.timeText.text = when (duel.type) {
            DuelType.TYPE_WIN_GAMES -> localize("profile_wins")
            DuelType.TYPE_WIN_VIP_GAMES -> localize("profile_wins")
            DuelType.TYPE_PLAY_GAMES -> localize("tab_games")
            DuelType.TYPE_PLAY_VIP_GAMES -> localize("tab_games")
            DuelType.TYPE_SEND_GIFTS -> localize("tab_money")
        }

        binding.clubRewardText.text = localize("club_reward")
        binding.footerText.text = localize("vs")

        // A null club score counts as 0, so two null scores fall into the draw branch.
        val ownScore = duel.ownClub.score ?: 0
        val enemyScore = duel.enemyClub.score ?: 0

        binding.leftTitleText.text = ownScore.toString()
        binding.rightTitleText.text = enemyScore.toString()

        when {
            ownScore == enemyScore -> {
                //draw
                binding.scoreText.text = localize("duel_in_draw_message")

                binding.leftTitleText.setTextColor(lossColor)
                binding.rightTitleText.setTextColor(lossColor)

                binding.myClub.setDimmed(true)
                binding.opponent.setDimmed(true)

                binding.myClubShine.setGone()
                binding.opponentShine.setGone()

                binding.rightNameText.text = localize("duel_in_draw_reward_message")

                binding.prizePoolIcon.setGone()
                binding.prizePoolValue.setGone()
                binding.clubRewardText.setGone()
                binding.clubRewardIcon.setGone()
                binding.clubRewardValue.setGone()

                // The draw and loss branches route clicks to this fragment's onClick, which passes
                // them to super.onClick because ownScore <= enemyScore.
                binding.actionButton.setOnClickListener(this)
                binding.actionButton.setBackgroundResource(R.drawable.btn_round)
                binding.actionButton.text = localize("ok")


            }
            ownScore > enemyScore -> {
                //won
                binding.scoreText.text = localize("won_duel_message")

                binding.leftTitleText.setTextColor(winColor)
                binding.rightTitleText.setTextColor(lossColor)

                binding.myClub.setDimmed(false)
                binding.opponent.setDimmed(true)

                binding.myClubShine.setVisible()
                binding.opponentShine.setGone()

                binding.prizePoolValue.text = duel.userReward?.formatNumber()

                // The personal score, separate from the club scores, decides whether there is a
                // reward to claim. The club-reward block below runs afterwards and overrides the
                // button style and text.
                val userScore = duel.ownScore ?: 0

                if (userScore == 0) { //did not play
                    if (duel.clubReward == null || duel.clubReward == 0) {
                        binding.actionButton.setOnClickListener(this)
                    } else {
                        binding.actionButton.setOnClickListener({ view -> onOkClick(this, view) })
                    }
                } else if (userScore > 0) {
                    // click on claim opens the reward animation dialog
                    binding.actionButton.setOnClickListener(claimClickListener)
                }

                if (userScore != 0) {
                    val message = localize("duel_personal_reward_message")
                    // The localized message is split on "%@". For example, "You earned %@ %@!"
                    // splits into "You earned ", " " and "!", giving "You earned 12 wins!" for a
                    // score of 12 in a win-games duel.
                    if (message.contains("%@")) {
                        val delimiters = message.split("%@")
                        val builder = StringBuilder()
                        builder.append(delimiters[0])

                        if (LocaleManager.isArabic) {
                            // A left-to-right mark before the number keeps the digits in order
                            // inside right-to-left Arabic text.
                            val LRM = "\u200E"
                            builder.append(LRM)
                                .append(duel.ownScore?.formatNumber())
                        } else {
                            builder.append(duel.ownScore?.formatNumber())
                        }

                        // The text after the first placeholder is appended before the lowercased
                        // unit word, and the text after the second placeholder after it.
                        builder.append(delimiters[1])
                            .append(when (duel.type) {
                                DuelType.TYPE_WIN_GAMES -> localize("profile_wins").lowercase(Locale.getDefault())
                                DuelType.TYPE_WIN_VIP_GAMES -> localize("profile_wins").lowercase(Locale.getDefault())
                                DuelType.TYPE_PLAY_GAMES -> localize("tab_games").lowercase(Locale.getDefault())
                                DuelType.TYPE_PLAY_VIP_GAMES -> localize("tab_games").lowercase(Locale.getDefault())
                                DuelType.TYPE_SEND_GIFTS -> localize("tab_gifts").lowercase(Locale.getDefault())
                            })
                            .append(delimiters[2])

                        binding.rightNameText.text = builder.toString()
                    } else {
                        binding.rightNameText.text = message
                    }

                    binding.prizePoolIcon.setVisible()
                    binding.prizePoolValue.setVisible()

                    binding.actionButton.setBackgroundResource(R.drawable.button_popup_green)
                    binding.actionButton.text = localize("claim")

                    val diamondsFrom = Rect()
                    val rubiesFrom = Rect()

                    // The animation dialog is only built here. It plays diamonds only, and its
                    // empty source rects are replaced in showRewardAnimation just before it is
                    // shown.
                    val diamondsRewardDialog = RedeemAnimationDialog()
                    diamondsRewardDialog.playDiamonds = true
                    diamondsRewardDialog.playRubies = false

                    diamondsRewardDialog.fromRectDiamonds = diamondsFrom
                    diamondsRewardDialog.fromRectRubies = rubiesFrom

                    diamondsRewardDialog.diamondsTargetX = diamondsLeft
                    diamondsRewardDialog.diamondsTargetY = diamondsTop

                    diamondsRewardDialog.rubiesTargetX = rubiesLeft
                    diamondsRewardDialog.rubiesTargetY = rubiesTop

                    diamondsRewardDialog.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

                    rewardDialog = diamondsRewardDialog
                } else {
                    binding.rightNameText.text = localize("duel_no_contribution_message")

                    binding.prizePoolIcon.setGone()
                    binding.prizePoolValue.setGone()

                    binding.actionButton.setBackgroundResource(R.drawable.btn_round)
                    binding.actionButton.text = localize("ok")
                }

                // A zero club reward is not null, so it still shows the club reward row and the
                // claim styling.
                if (duel.clubReward != null) {
                    binding.clubRewardText.setVisible()
                    binding.clubRewardIcon.setVisible()
                    binding.clubRewardValue.setVisible()
                    binding.clubRewardValue.text = duel.clubReward!!.formatNumber()

                    binding.actionButton.setBackgroundResource(R.drawable.button_popup_green)
                    binding.actionButton.text = localize("claim")
                } else {
                    binding.clubRewardText.setGone()
                    binding.clubRewardIcon.setGone()
                    binding.clubRewardValue.setGone()
                }

            }
            else -> {
                //lost
                binding.scoreText.text = localize("loss_duel_message")

                binding.leftTitleText.setTextColor(lossColor)
                binding.rightTitleText.setTextColor(winColor)

                binding.myClub.setDimmed(true)
                binding.opponent.setDimmed(false)

                binding.myClubShine.setGone()
                binding.opponentShine.setVisible()

                binding.rightNameText.text = localize("loss_duel_reward_message")

                binding.prizePoolIcon.setGone()
                binding.prizePoolValue.setGone()
                binding.clubRewardText.setGone()
                binding.clubRewardIcon.setGone()
                binding.clubRewardValue.setGone()


                binding.actionButton.setOnClickListener(this)
                binding.actionButton.setBackgroundResource(R.drawable.btn_round)
                binding.actionButton.text = localize("ok")

            }
        }

    }

    override fun resizeDialog() {
        // Without a context, the orientation defaults to portrait and sizing falls back to
        // super.resizeDialog.
        val isLandscape = (getContext()?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
        if(isLandscape){
            val l0 = dialog
            //in landscape, size the dialog relative to the screen
            if(l0!=null){
                val activity = getActivity()
                val pt = Point()
                if (activity != null) {
                    val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // getRealSize includes system bars. If there is no activity, pt stays at (0,
                    // 0) and the positive-size check below skips setLayout.
                    windowManager.defaultDisplay.getRealSize(pt)
                }
                val screenSize = NetworkUtils.ScreenSize(pt.x, pt.y)
                // For example, a 2400 by 1080 screen gives a 2160 by 918 dialog.
                val width = (screenSize.width * 0.9F).toInt()
                val height = (screenSize.height * 0.85F).toInt()
                if (width > 0 && height > 0) {
                    l0.window?.setLayout(width, height)
                }
            }

        } else {
            super.resizeDialog()
        }
    }

    override fun onClick(v: View) {
        val ownScore = duel.ownClub.score ?: 0
        val enemyScore = duel.enemyClub.score ?: 0

        // A draw counts together with a loss here, matching the branches in setupContent.
        if (ownScore <= enemyScore) { // lose / draw
            super.onClick(v)
        } else {
            val userScore = duel.ownScore ?: 0

            if (userScore == 0 && duel.clubReward == null) { // won, but no points? Just close it
                super.onClick(v)
                return
            }

            // This check comes before the non-null check, so a club reward of exactly 0 closes the
            // dialog without calling onConfirm.
            if (userScore == 0 && duel.clubReward == 0) {
                super.onClick(v)
                return
            }

            if (userScore == 0 && duel.clubReward != null) {
                listener?.onConfirm()
                super.onClick(v)
                return
            }

            // Only a visible button starts the delayed confirm, animate and dismiss sequence. A
            // hidden one falls back to super.onClick.
            if (userScore > 0) {
                if (v.visibility == View.VISIBLE) {
                    listener?.onConfirm()

                    scope2.launch {
                        delay(400)
                        showRewardAnimation(this@DuelOverDialog)
                        delay(500)
                        dismiss()
                    }
                } else {
                    super.onClick(v)
                }
            }


        }
    }

}
