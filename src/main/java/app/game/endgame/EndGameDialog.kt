/*
 * Shows the end-of-game result as a full-screen dialog. It binds two winners and two losers from
 * gameEndEvent, decides whether the local user's team won, and fills in titles, buttons, rewards
 * and points. The caller sets the static endGameListener and playWinAnimation, and the instance
 * fields gameEndEvent and roomType, before setupContent runs. setupContent writes localTeamWon and
 * showCoins, and the win-animation listener reads them later. With the win animation on, it plays
 * a staged star-and-stand animation and can fly coins between views; otherwise it resets those
 * views and posts EndGameAnimator at once.
 */
package app.game.endgame

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.Directions
import app.game.args.CardDealer
import app.leaderboards.formatNumber
import app.leaderboards.md5
import app.leaderboards.refreshChildDialogs
import app.leaderboards.setVisible
import app.session2.UserSession
import app.ui.base.BaseDialogFragment
import app.ui.binding.GameViewBinding
import app.ui.cards2.CardSlotView
import kotlin.math.min
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.custom.BLTButton
import org.pelrirel.balootmasters.custom.BLTTimerTextView
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.game.model.GameEndEvent
import org.pelrirel.balootmasters.home.model.RoomType

class EndGameDialog : BaseDialogFragment(), BLTTimerTextView.OnEndListener {
    companion object {
        private fun onCloseClicked(view: View) {
            // The close button and the timer's end (onEnd) both end up in onRetryRequested on the
            // shared static listener.
            app.game.endgame.EndGameDialog.Companion.endGameListener?.onRetryRequested()
        }

        /**
         * Read once in setupContent and cleared there when the animation starts, so each request
         * plays the win animation at most once.
         */
        @JvmField
        var playWinAnimation = false
        /**
         * Static, so it outlives a single dialog instance; onDestroyView clears it, and the
         * listener must be set again before the next dialog is shown.
         */
        @JvmField
        var endGameListener: app.game.endgame.EndGameDialog.EndGameListener? = null


        private fun onWinnerButtonClicked(
            btNext: BLTButton, endGameDialog: EndGameDialog,
            view: View
        ) {
            // The listener is told first, then the button is disabled, then both the activity's
            // and this dialog's child dialogs are refreshed through refreshChildDialogs.
            if (app.game.endgame.EndGameDialog.Companion.endGameListener != null) app.game.endgame.EndGameDialog.Companion.endGameListener!!.onDismissRequested()

            // Once we click the button, we want to prevent double/multiple clicks
            btNext.isEnabled = false
            // The activity can be null when the fragment is detached; in that case only the
            // dialog's own child fragment manager is refreshed.
            if (endGameDialog.activity != null) endGameDialog.activity!!.supportFragmentManager.refreshChildDialogs()
            endGameDialog.childFragmentManager.refreshChildDialogs()
        }

        /**
         * Creates ten coins inside the container, each flying along a randomly curved path
         * from the position of afterCardSlot to the position of beforeCardSlot.
         */
        @JvmStatic
        fun createCoinFlyAnimations(
            endGameDialog: EndGameDialog,
            container: ViewGroup,
            afterCardSlot: View,
            beforeCardSlot: View
        ) = ArrayList<ObjectAnimator>().apply {
            // Both slot rectangles are turned from global screen coordinates into coordinates
            // relative to the container, because the coins are added to the container and
            // positioned within it.
            val containerPosition = Rect()
            container.getGlobalVisibleRect(containerPosition)

            val afterCardSlotPosition = Rect()
            afterCardSlot.getGlobalVisibleRect(afterCardSlotPosition)
            afterCardSlotPosition.offsetTo(
                afterCardSlotPosition.left - containerPosition.left,
                afterCardSlotPosition.top - containerPosition.top
            )

            val beforeCardSlotPosition = Rect()
            beforeCardSlot.getGlobalVisibleRect(beforeCardSlotPosition)
            beforeCardSlotPosition.offsetTo(
                beforeCardSlotPosition.left - containerPosition.left,
                beforeCardSlotPosition.top - containerPosition.top
            )

            // If the context is null, screen stays at 0×0, so radius is 0 and both control points
            // fall on the start slot's center.
            val screen = Point()
            val context = endGameDialog.context
            if (context != null) {
                (context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
                    .getRealSize(screen)
            }
            // For example, a 1080×2340 screen gives radius 324 px for the first control point and
            // 324 / 1.5 = 216 px for the second.
            val radius = Math.min(screen.x, screen.y) * 0.3f
            val animationTimeLimit: Long = 1200
            // Each coin is sized to the start slot's width.
            val coinDiameter = afterCardSlot.width
            // Coin i waits i × 50 ms, so the tenth coin starts after 450 ms and lands about 1650
            // ms after start() is called.
            for (i in 0..9) {
                val coinCardSlot = CardSlotView(
                    container.context,
                    afterCardSlotPosition.left.toFloat(),
                    afterCardSlotPosition.top.toFloat(),
                    coinDiameter,
                    R.drawable.coin
                )
                container.addView(coinCardSlot)
                // Both control points lie on one random ray from the start slot's center, at two
                // distances, so each coin's curve bulges outward in its own direction before it
                // heads to the target.
                val angle = CardDealer.instance.randomInRange(0f, 360f)
                var radianAngle = Math.toRadians(angle.toDouble())
                val control1X =
                    afterCardSlotPosition.centerX() + radius * Math.cos(
                        radianAngle
                    )
                val control1Y =
                    afterCardSlotPosition.centerY() + radius * Math.sin(radianAngle)
                val control2X =
                    afterCardSlotPosition.centerX() + radius / 1.5f * Math.cos(
                        radianAngle
                    )
                val control2Y =
                    afterCardSlotPosition.centerY() + radius / 1.5f * Math.sin(
                        radianAngle
                    )
                val path = Path().apply {
                    // The path runs from the start slot's top-left corner to the target slot's
                    // top-left corner. Those are the values ObjectAnimator writes into View.X and
                    // View.Y.
                    moveTo(afterCardSlotPosition.left.toFloat(), afterCardSlotPosition.top.toFloat())
                    cubicTo(
                        control1X.toFloat(),
                        control1Y.toFloat(),
                        control2X.toFloat(),
                        control2Y.toFloat(),
                        beforeCardSlotPosition.left.toFloat(),
                        beforeCardSlotPosition.top.toFloat()
                    )
                }
                // The returned animators are not started here; the caller starts them.
                val anim = ObjectAnimator.ofFloat(coinCardSlot, View.X, View.Y, path).apply {
                    startDelay = (i * 50).toLong()
                    duration = animationTimeLimit
                    interpolator = AccelerateDecelerateInterpolator()
                }
                add(anim)
            }
        }
    }

    @JvmField
    var gameEndEvent: GameEndEvent? = null
    @JvmField
    var showCoins = false
    @JvmField
    var localTeamWon = false
    @JvmField
    var hasPendingResult = false
    @JvmField
    var roomType: RoomType = RoomType.ROOM_BOTS

    /**
     * The timer running out closes the dialog as its close button does: the listener goes home.
     */
    override fun onEnd(timer: BLTTimerTextView) {
        // The listener is notified before the dialog dismisses itself.
        endGameListener?.onRetryRequested()
        dismissSafely()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the static listener so it does not stay bound after this dialog's views are gone.
        endGameListener = null
    }

    override fun getLayoutId(flag: Boolean): Int {
        return R.layout.endgame_dialog
    }

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        val binding: GameViewBinding? = DataBindingUtil.bind(view)

        if (binding != null) {
            // The commend prompt and the exit countdown follow the win animation, or start at once without one.
            if (!(UserSession.showAfeatures && playWinAnimation)) {
                // The Handler is built on the current thread's looper, so EndGameAnimator runs on
                // a later pass of that loop, after setupContent has filled the bindings.
                Handler().post(EndGameAnimator(this, binding))
            }
            // Adjust the stars' layout parameters according to the screen density
            val orientation = context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
            // The star block takes min(1, dpi / 442) of the screen: for example, 320 dpi gives
            // about 0.72, and 442 dpi or more gives the full 1.0. Landscape scales height by ydpi,
            // and portrait scales width by xdpi.
            val metrics = resources.displayMetrics
            val ivStarLayoutParams =
                binding.rootD.layoutParams as ConstraintLayout.LayoutParams
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ivStarLayoutParams.matchConstraintPercentHeight = min(1f, metrics.ydpi / 442)
            } else {
                ivStarLayoutParams.matchConstraintPercentWidth = min(1f, metrics.xdpi / 442)
            }
            binding.rootD.layoutParams = ivStarLayoutParams
            val winnerIndexes = gameEndEvent?.winners
            val loserIndexes = gameEndEvent?.losers
            // Users are bound and localTeamWon is resolved only when exactly two winners and two
            // losers are present; with any other count the slots are left unbound.
            if (winnerIndexes != null && winnerIndexes.size == 2 && loserIndexes != null && loserIndexes.size == 2) {
                binding.winner1.bindUser(GameManager.findSeatByIndex(
                    winnerIndexes[0]
                )?.user)
                binding.winner2.bindUser(GameManager.findSeatByIndex(
                    winnerIndexes[1]
                )?.user)
                binding.looser1.bindUser(GameManager.findSeatByIndex(
                    loserIndexes[0]
                )?.user)
                binding.looser2.bindUser(GameManager.findSeatByIndex(
                    loserIndexes[1]
                )?.user)
                val firstWinnerId =
                    GameManager.findSeatByIndex(winnerIndexes[0])?.user?.userId
                val secondWinnerId =
                    GameManager.findSeatByIndex(winnerIndexes[1])?.user?.userId

                // In league rooms a seat's userId is matched against md5 of the local user id
                // joined to a fixed string. If that fails, or in any other room, the plain id
                // comparison below is tried.
                if (roomType == RoomType.ROOM_TOURNAMENT_LEAGUE && (firstWinnerId != null && firstWinnerId == (UserSession.userId + "SALT_PLACEHOLDER").md5() || secondWinnerId != null && secondWinnerId == (UserSession.userId + "SALT_PLACEHOLDER").md5())
                ) {
                    localTeamWon = true
                } else if (UserSession.userId == firstWinnerId || UserSession.userId == secondWinnerId) {
                    localTeamWon = true
                }

                // When GameManager is locked, only the titles change, with the local team always
                // labeled 1. No buttons get listeners in that case.
                if (GameManager.locked) {
                    val team = Directions.localize(this, "team")
                    if (localTeamWon) {
                        binding.winnerTitle.text = "$team 1"
                        binding.looserTitle.text = "$team 2"
                    } else {
                        binding.winnerTitle.text = "$team 2"
                        binding.looserTitle.text = "$team 1"
                    }
                } else {
                    val btNext: BLTButton
                    val ivClose: BLTButton
                    // The next and close buttons come from the panel of whichever side the local
                    // team is on.
                    if (localTeamWon) {
                        btNext = binding.winnerNextButton
                        ivClose = binding.winnerCloseButton
                    } else {
                        btNext = binding.looserNextButton
                        ivClose = binding.looserCloseButton
                    }
                    btNext.setOnClickListener { view -> onWinnerButtonClicked(btNext, this, view) }
                    ivClose.setOnClickListener(Companion::onCloseClicked)
                    // The way out shows in every room, a bots room too, where no commend prompt comes.
                    ivClose.setVisible()
                    binding.winnerTitle.text = Directions.localize(this, "subtab_score")
                    binding.looserTitle.text = Directions.localize(this, "subtab_score")
                    binding.winnersLabel.text = Directions.localize(this, "winners")
                }
            }

            if (UserSession.showAfeatures) {
                // Only the first entry of winReward and lostBet is used. All six values must be
                // present, or the reward and points labels keep what the layout gave them.
                val winReward =
                    gameEndEvent?.winReward?.get(0)
                val rewardValue: Long? = winReward?.value
                val lostBet =
                    gameEndEvent?.lostBet?.get(0)
                val betValue: Long? = lostBet?.value
                val winPoints = gameEndEvent?.winnerResult
                val losePoints = gameEndEvent?.looserResult


                if (winReward != null && rewardValue != null && lostBet != null && betValue != null && winPoints != null && losePoints != null) {
                    var win = ""
                    var lose = ""
                    var isPoints = false
                    // Diamonds are shown, and coins fly, only for a positive reward to a premium
                    // user. Otherwise showCoins is false and both reward labels get the initial
                    // values of win and lose.
                    if (winReward.type === CurrencyType.DIAMONDS) {
                        if (rewardValue > 0 && UserSession.isPremium) {
                            win = "+" + rewardValue.formatNumber()
                            lose = betValue.formatNumber()
                            showCoins = true
                            binding.winner1Coin.setVisible()
                            binding.winner2Coin.setVisible()
                            binding.looser1Coin.setVisible()
                            binding.looser2Coin.setVisible()
                        } else {
                            showCoins = false
                        }
                    } else if (winReward.type === CurrencyType.POINTS) {
                        val points = Directions.localize(this, "points_short")
                        // For example, a reward of 50 with a bet of 20 gives "+" followed by the
                        // formatted 50, a space and the localized short points label, and the
                        // bet's formatted 20 with the same label.
                        win = StringBuilder().append('+').append(rewardValue.formatNumber())
                            .append(' ').append(points).toString()
                        lose = betValue.formatNumber().toString() + " " + points
                        showCoins = false
                        isPoints = true
                    }

                    binding.winner1Reward.text = win
                    binding.winner2Reward.text = win
                    if (isPoints) {
                        binding.winner1Reward.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                        binding.winner2Reward.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    }
                    binding.looser1Reward.text = lose
                    binding.looser2Reward.text = lose
                    binding.winnerPoints.text = winPoints.formatNumber()
                    binding.looserPoints.text = losePoints.formatNumber()
                }
            }

            if (UserSession.showAfeatures) {
                if (playWinAnimation) {
                    // Cleared before building the animators, so recreating the view later takes
                    // the reset branch instead of replaying.
                    playWinAnimation = false
                    // Stars being scaled up
                    val scaleStarsX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f)
                    val scaleStarsY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f)
                    val starsAnimation =
                        ObjectAnimator.ofPropertyValuesHolder(binding.rootD, scaleStarsX, scaleStarsY)
                    starsAnimation.interpolator = OvershootInterpolator()
                    starsAnimation.duration = 1000

                    // Left stand
                    val animationNPO1 = createStandAnimation(
                        binding.leftStand, binding.leftStarFace, binding.leftGlow, false
                    )
                    // Delays are relative to the set's own 500 ms start delay. The left stand
                    // starts at 1200 ms, the center at 1500 ms and the right at 1700 ms, and each
                    // runs 700 ms, so the right stand finishes 2400 ms into the set.
                    animationNPO1.startDelay = 500 + 700

                    // Center stand
                    val animationNPO2 = createStandAnimation(
                        binding.centerStand, binding.centerStarFace, binding.centerGlow, true
                    )
                    animationNPO2.startDelay = 500 + 700 + 300

                    // Right stand
                    val animationNPO3 = createStandAnimation(
                        binding.rightStand, binding.rightStarFace, binding.rightGlow, false
                    )
                    animationNPO3.startDelay = 500 + 700 + 500

                    // Play all together
                    val animationGroup = AnimatorSet()
                    animationGroup.startDelay = 500
                    animationGroup.playTogether(starsAnimation, animationNPO1, animationNPO2, animationNPO3)
                    val coinHandler = Handler()
                    animationGroup.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            if (showCoins) {
                                // Coins launch 400 ms after the set reports its start. showCoins
                                // is checked again inside the runnable, so the value at that
                                // moment decides.
                                coinHandler.postDelayed({
                                    //create coin fly animation
                                    val beforeCardSlot: View
                                    val afterCardSlot: View
                                    // A local win flies coins from the second winner's view to
                                    // that winner's coin icon; a loss flies them from the first
                                    // loser's view to that loser's coin icon.
                                    if (localTeamWon) {
                                        beforeCardSlot = binding.winner2Coin
                                        afterCardSlot = binding.winner2
                                    } else {
                                        beforeCardSlot = binding.looser1Coin
                                        afterCardSlot = binding.looser1
                                    }
                                    var flyingCoins: List<ObjectAnimator>? = null
                                    if (showCoins) {
                                        flyingCoins =
                                            createCoinFlyAnimations(
                                                this@EndGameDialog,
                                                binding.root as ViewGroup,
                                                afterCardSlot,
                                                beforeCardSlot
                                            )
                                    }
                                    if (flyingCoins != null) {
                                        for (coinAnimation in flyingCoins) {
                                            coinAnimation.start()
                                        }
                                    }
                                }, 400)
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // When the set ends, views with the coin id are removed from the
                            // container, searched through its touchables list.
                            val coinContainer = binding.root as ViewGroup
                            for (view: View in coinContainer.touchables) {
                                if (view.id == R.id.coin_image) {
                                    coinContainer.removeView(view)
                                }
                            }
                        }
                    })

                    // A second listener on the same set gets the coin handler, the dialog and the
                    // binding.
                    animationGroup.addListener(AnimationEndListener(coinHandler, this, binding))
                    animationGroup.start()
                } else {
                    // Reset default values for stars
                    binding.rootD.scaleX = 1f
                    binding.rootD.scaleY = 1f

                    // Reset default values for the left stand
                    binding.leftStand.translationX = 0f
                    binding.leftStand.translationY = 0f
                    binding.leftStarFace.translationX = 0f
                    binding.leftStarFace.translationY = 0f
                    binding.leftGlow.translationX = 0f
                    binding.leftGlow.translationY = 0f
                    binding.leftGlow.scaleX = 1f
                    binding.leftGlow.scaleY = 1f

                    // Reset default values for the center stand
                    binding.centerStand.translationX = 0f
                    binding.centerStand.translationY = 0f
                    binding.centerStarFace.translationX = 0f
                    binding.centerStarFace.translationY = 0f
                    binding.centerGlow.translationX = 0f
                    binding.centerGlow.translationY = 0f
                    binding.centerGlow.scaleX = 1f
                    binding.centerGlow.scaleY = 1f

                    // Reset default values for the right stand
                    binding.rightStand.translationX = 0f
                    binding.rightStand.translationY = 0f
                    binding.rightStarFace.translationX = 0f
                    binding.rightStarFace.translationY = 0f
                    binding.rightGlow.translationX = 0f
                    binding.rightGlow.translationY = 0f
                    binding.rightGlow.scaleX = 1f
                    binding.rightGlow.scaleY = 1f
                }
            }
        }
    }

    override fun applyAnimation(dialog: Dialog) {
        val window = dialog.window
        val windowAttributes = window?.attributes
       if (windowAttributes != null) {
            // Swaps the window's animation style for DialogNoAnimation, so the dialog window uses
            // that style for its entry and exit.
            windowAttributes.windowAnimations = R.style.DialogNoAnimation
        }
    }

    override fun resizeDialog() {
        if (dialog != null && dialog!!.window != null) {
            // Makes the dialog window fill the screen in both directions. Nothing is done if the
            // dialog or its window is not created yet.
            dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    fun createStandAnimation(
        stand: View,
        star: View,
        standLight: View,
        center: Boolean
    ): AnimatorSet {
        // The center stand moves by a different offset depending on the orientation
        val targetY = if (center) {
            val orientation = context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) 8f else -20f
        } else {
            -30f
        }
        val propertyValuesHolderDiceX = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_X, 0f
        )
        val propertyValuesHolderDiceY = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y, targetY.toFloat()
        )
        // The stand, its star face and its glow all end at translationX 0 and the same
        // translationY, so they move as one piece. Only the glow also scales back to 1.
        val holderDice = ObjectAnimator.ofPropertyValuesHolder(
            stand, propertyValuesHolderDiceX, propertyValuesHolderDiceY
        )
        val propertyValuesHolderStarX =
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f)
        val propertyValuesHolderStarY = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y,
            targetY.toFloat()
        )
        val holderStar = ObjectAnimator.ofPropertyValuesHolder(
            star, propertyValuesHolderStarX, propertyValuesHolderStarY
        )
        val propertyValuesHolderStandLightX =
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f)
        val propertyValuesHolderStandLightY = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y, targetY.toFloat()
        )
        val holderStandLightScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f)
        val holderStandLightScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f)

        val holderStandLight: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            standLight, propertyValuesHolderStandLightX,
            propertyValuesHolderStandLightY,
            holderStandLightScaleX,
            holderStandLightScaleY
        )
        val animationGroup = AnimatorSet()
        // Duration and interpolator are set on the set, so all three child animators run 700 ms
        // with an overshoot past their targets.
        animationGroup.interpolator = OvershootInterpolator()
        animationGroup.duration = 700
        animationGroup.playTogether(holderDice, holderStar, holderStandLight)
        return animationGroup
    }

    /**
     * onDismissRequested is called from the next button, and onRetryRequested from the close
     * button and the timer's end.
     */
    interface EndGameListener {
        fun onDismissRequested()
        fun onRetryRequested()
    }
}
