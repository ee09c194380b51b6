/*
 * Provides the shared base for seat views. It inflates the subclass's layout, finds the name, pad,
 * dealer icon and turn progress bar, and runs a countdown for each turn. onTurn first stops any
 * running timer. Then, only while GameManager.bidding is true, it fills the bar and starts a
 * ValueAnimator that counts it down, plays a warning sound once 65% of the duration has passed,
 * and calls the caller's callback when it ends. stopTurnTimer is the one teardown path, used
 * before each new turn and when the view leaves the window.
 */
package org.pelrirel.balootmasters.custom.playerview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.callback.Marker
import app.leaderboards.setGone
import app.leaderboards.setInvisible
import app.leaderboards.setTextPadding
import app.leaderboards.setVisible
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.custom.BLTImageButton
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.sound.SoundManager

/**
 * The base player view, contains the name, dealer icon and turn progress bar
 */
abstract class AbstractPlayerView : ConstraintLayout, Marker {

    var pad: View? = null
    var userName: TextView? = null
    var dealerIcon: BLTImageButton? = null

    var turnProgress: ProgressBar? = null
    private var turnAnimator: ValueAnimator? = null
    var cachedUser: User? = null

    /**
     * Drawable the progress bar takes on the next active onTurn, so setProgressImage must run
     * before onTurn to affect that turn.
     */
    private var progressImageRes: Int = R.drawable.profile_turn_timer

    /**
     * Values 1 to 5 pick their own timer drawable; any other value, including 0 or a negative
     * number, falls back to the default.
     */
    fun setProgressImage(timerType: Int) {
        progressImageRes = when (timerType) {
            1 -> R.drawable.profile_turn_timer_1
            2 -> R.drawable.profile_turn_timer_2
            3 -> R.drawable.profile_turn_timer_3
            4 -> R.drawable.profile_turn_timer_4
            5 -> R.drawable.profile_turn_timer_5
            else -> R.drawable.profile_turn_timer
        }
    }

    /**
     * Read by initViews while the superclass constructor is still running, so an override must not
     * depend on subclass fields, which are not yet initialised then.
     */
    abstract val layout: Int

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    fun initViews() {
        // Using this view as the root attaches the layout's children here, which is what lets the
        // findViewById calls below and in subclasses find them.
        View.inflate(context, layout, this)
        setWillNotDraw(true)
        turnProgress = findViewById(R.id.turn_progress)
        pad = findViewById(R.id.pad)
        userName = findViewById(R.id.user_name)
        dealerIcon = findViewById(R.id.dealer)
        userName?.setTextPadding(5, 12,1)
    }

    /**
     * Stopping first keeps a detached view from animating on, playing the timer sound, or firing
     * onTurnEnd later.
     */
    override fun onDetachedFromWindow() {
        stopTurnTimer()
        super.onDetachedFromWindow()
    }

    open fun hideDealerIcon() {
        dealerIcon?.setOnClickListener(null)
        dealerIcon?.setGone()
    }

    fun showDealerIcon(imageId: Int, clickListener: View.OnClickListener?) {
        // A zero id keeps the icon's current image, so a caller can change only the listener and
        // visibility.
        if(imageId != 0) {
            dealerIcon?.setImageResource(imageId)
        }

        dealerIcon?.setOnClickListener(clickListener)
        dealerIcon?.setVisible()
    }

    /**
     * isLeft is ignored here; PlayerView's override uses it.
     */
    open fun updateDealer(isDealer: Boolean, isLeft: Boolean = false) {
        if(isDealer) {
            showDealerIcon(R.drawable.icon_dealer, null)
        } else{
            hideDealerIcon()
        }
    }

    fun stopTurnTimer() {
        // Listeners are removed before cancel, because cancel would otherwise fire onAnimationEnd
        // and run the previous turn's onTurnEnd callback.
        turnAnimator?.apply {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
        turnAnimator = null

        SoundManager.stopTimerSound()
    }

    /**
     * Set a timer and start the progress animation
     *
     * @param isActive              if it is user's turn
     * @param timerType             remaining turn time in seconds
     * @param totalTurnTime         game total turn time
     */
    fun onTurn(
        isActive: Boolean,
        timerType: Int = 0,
        totalTurnTime: Int = 0,
        onTurnEnd: () -> Unit = {}
    ) {
        stopTurnTimer()
        // Outside bidding no animation starts, and turnProgress keeps whatever visibility it
        // already had.
        if (!GameManager.bidding) {
            SoundManager.stopTimerSound();
            return
        }

        if (isActive) {
            turnProgress?.let { progress ->
                progress.setVisible();
                progress.progressDrawable = ContextCompat.getDrawable(progress.context, progressImageRes)
                progress.progress = 1
                // The bar works in 200 units per second, so a totalTurnTime of 30 gives max 6000
                // and the bar starts full.
                val totalAnimationTime = totalTurnTime * 200
                progress.max = totalAnimationTime
                progress.progress = totalAnimationTime
            }
        } else {
            turnProgress?.setInvisible()
            SoundManager.stopTimerSound()
        }

        // An inactive player, or a timerType of 0 or less, gets no countdown, and onTurnEnd is not
        // called in that case.
        if (!isActive || timerType <= 0)
            return

        var isSoundOn = false
        // Example: a timerType of 10 animates from 2000 to 0 over 10000 ms after a 1 s delay, so a
        // bar filled to 6000 drops to 2000 of 6000 once updates begin.
        var remaining = timerType * 200
        turnAnimator = ValueAnimator.ofInt(remaining, 0).apply {
            duration = timerType * 1000L // 200 ticks per second
            startDelay = 1000
        }

        // Update player progress - visual state and the time running out sound
        turnAnimator?.addUpdateListener { animation ->
            if (animation != null) {
                turnProgress?.progress = animation.animatedValue as Int

                // isSoundOn is captured fresh by each onTurn call, so the warning plays at most
                // once per turn; with a 10000 ms duration it starts at 6500 ms of play time.
                if (isAttachedToWindow && !isSoundOn && animation.currentPlayTime >= animation.duration * 0.65f) {
                    isSoundOn = true
                    SoundManager.playResource(context, R.raw.time_running_out, SoundManager.sfxVolume)
                }
            }
        }

        turnAnimator?.addListener(object : AnimatorListenerAdapter() {
            // stopTurnTimer removes this listener before cancelling, so only a countdown that
            // reaches its end calls onTurnEnd.
            override fun onAnimationEnd(animation: Animator) {
                onTurnEnd()
            }
        })

        turnAnimator?.start()
    }
}
