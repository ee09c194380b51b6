/*
 * Shows a transparent full-screen dialog in which up to ten coin icons and ten ruby icons fly
 * along curved paths from a source rectangle to a target point. Before showing it, the caller sets
 * playDiamonds and playRubies and, for each enabled kind, its source Rect and target coordinates.
 * onCreateView adds the twenty hidden icon views. onResume turns each enabled group into staggered
 * path animators and plays them together, and onPause cancels them. If neither flag is set, the
 * dialog dismisses itself on resume.
 */
package app.redeem.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.DialogFragment
import app.game.args.CardDealer
import app.leaderboards.dpToPx
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.ui.cards2.CardSlotView
import org.pelrirel.balootmasters.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class RedeemAnimationDialog : DialogFragment() {

    private lateinit var rootViewGroup: ViewGroup
    var playDiamonds: Boolean = false
    var playRubies: Boolean = false
    /**
     * This is only read when the matching play flag is true, and reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fromRectDiamonds: Rect
    lateinit var fromRectRubies: Rect
    var diamondsTargetX = 0
    var diamondsTargetY = 0
    var rubiesTargetX = 0
    var rubiesTargetY = 0

    private val iconSize = dpToPx(24)
    private val diamondViews = ArrayList<View>()
    private val rubyViews = ArrayList<View>()
    private val animators = ArrayList<Animator>()
    /**
     * It starts as an empty set so onPause has something to cancel before onResume has built a
     * real one.
     */
    private var animatorSet = AnimatorSet()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        container?.setPadding(0, 0, 0, 0)
        val view = inflater.inflate(R.layout.redeem_code_animation_dialog, container, false)
        rootViewGroup = view.findViewById(R.id.main_animation_layout)
        // Exactly ten views per kind are created, matching the fixed 0..9 loop in
        // createArcAnimators.
        for (i in 0 until 10) {
            val animatedView = CardSlotView(context, 0f, 0f, iconSize, R.drawable.coin)
            animatedView.setInvisible()
            rootViewGroup.addView(animatedView)
            diamondViews.add(animatedView)
        }
        for (i in 0 until 10) {
            val animatedView = CardSlotView(context, 0f, 0f, iconSize, R.drawable.ruby)
            animatedView.setInvisible()
            rootViewGroup.addView(animatedView)
            rubyViews.add(animatedView)
        }
        return view
    }

    override fun onPause() {
        for (anim in animators) {
            // Listeners are removed before cancel because cancelling an Animator also delivers
            // onAnimationEnd, which would remove views and notify AnimEndListener.
            anim.removeAllListeners()
            anim.cancel()
        }
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!playDiamonds && !playRubies) {
            dismiss()
        } else {
            // This drops animators from an earlier resume, so only this run's animators are
            // played.
            animators.clear()
            if (playDiamonds) {
                animators.addAll(
                    createArcAnimators(
                        rootViewGroup,
                        fromRectDiamonds,
                        diamondsTargetX,
                        diamondsTargetY,
                        diamondViews
                    )
                )
            }
            if (playRubies) {
                animators.addAll(
                    createArcAnimators(
                        rootViewGroup,
                        fromRectRubies,
                        rubiesTargetX,
                        rubiesTargetY,
                        rubyViews
                    )
                )
            }
            // A new set is built because the previous one was cancelled and stripped of its
            // listeners in onPause.
            animatorSet = AnimatorSet()
            animatorSet.playTogether(animators)
            animatorSet.addListener(AnimEndListener(this))
            animatorSet.start()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            val params = attributes
            // A zero dim amount with FLAG_DIM_BEHIND leaves the content behind undimmed, and
            // FLAG_FULLSCREEN hides the status bar.
            params.dimAmount = 0f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_FULLSCREEN
            attributes = params
        }
        // Matching the parent size with a transparent background lets the icons travel across the
        // whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun createArcAnimators(
        container: ViewGroup,
        rect: Rect,
        targetX: Int,
        targetY: Int,
        views: List<View>
    ): ArrayList<Animator> {
        // If the fragment has no context, the size stays 0 by 0, the radius becomes zero and both
        // control points collapse onto the rect centre.
        val size = Point()
        val context = this.context
        context?.let { c ->
            (c.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                defaultDisplay.getRealSize(size)
            }
        }
        // This is half the shorter screen side, so a 1080 by 1920 display gives 540.
        val arcRadius = min(size.x, size.y) * 0.5f
        val res = arrayListOf<Animator>()
        for (i in 0..9) {

            val view = views[i]

            view.x = rect.centerX().toFloat()
            view.y = rect.centerY().toFloat()
            view.setVisible()

            // Each icon gets its own angle between 0 and 360 degrees, so the arcs fan out in
            // different directions.
            val angleFrom: Float = CardDealer.instance.randomInRange(0f, 360f)

            val angleFromRadians = Math.toRadians(angleFrom.toDouble())
            val controlX0: Double = rect.centerX() + arcRadius * cos(angleFromRadians)
            val controlY0: Double = rect.centerY() + arcRadius * sin(angleFromRadians)
            // The second control point lies on the same ray at two thirds of the radius: with
            // radius 540 and angle 0, the control points sit 540 and 360 px right of the centre,
            // bending the curve outward before it turns to the target.
            val controlX1: Double = rect.centerX() + arcRadius / 1.5f * cos(angleFromRadians)
            val controlY1: Double = rect.centerY() + arcRadius / 1.5f * sin(angleFromRadians)
            val path = Path()
            path.moveTo(rect.centerX().toFloat(), rect.centerY().toFloat())
            path.cubicTo(
                controlX0.toFloat(),
                controlY0.toFloat(),
                controlX1.toFloat(),
                controlY1.toFloat(),
                targetX.toFloat(),
                targetY.toFloat()
            )

            val animator = ObjectAnimator.ofFloat(view, View.X, View.Y, path)
            // Delays step by 50 ms, so with the 1200 ms duration the tenth icon starts at 450 ms
            // and finishes at 1650 ms.
            animator.startDelay = i * 50L
            animator.duration = 1200
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Views are removed once finished, and the isAdded check skips removal after
                    // the fragment has been detached.
                    if (isAdded) {
                        container.removeView(views[i])
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            res.add(animator)
        }
        return res
    }

}
