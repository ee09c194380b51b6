/*
 * Drives a card-flip animation on a root constraint layout. Callers pass a progress value to one
 * of four setters, and each pairs a fixed spec with the shared applyFlip math. That math switches
 * alpha at the halfway point, interpolates rotationY linearly between the spec's angles and
 * shrinks the view below full scale mid-flip. Camera distance is set once, at construction, from
 * the display's real size, which reduces perspective stretching during the Y rotation.
 */
package org.pelrirel.balootmasters.custom.rootlayout

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.WindowManager
import kotlin.math.max
import kotlin.math.min
import shared.app.core.animation.flip.GameFragment
import app.session2.NetworkUtils

class FlippingRootCLayout : RootConstraintLayout {
    private val flipRightInSpec = GameFragment(-180f, 0f, 0f, 1f)
    private val flipRightOutSpec = GameFragment(0f, 180f, 1f, 0f)

    private val flipLeftInSpec = GameFragment(180f, 0f, 0f, 1f)
    private val flipLeftOutSpec = GameFragment(0f, -180f, 1f, 0f)

    constructor(context: Context, set: AttributeSet) : super(context, set)

    constructor(context: Context, set: AttributeSet, defStyleAttr: Int) : super(context, set, defStyleAttr)

    init {
        // Tells the framework this layout draws nothing itself, so its own onDraw is skipped;
        // children still draw.
        setWillNotDraw(true)
        context.let {
            // Only an Activity context gets the larger camera distance; any other context keeps
            // the default.
            if (it is Activity) {
                val point = Point()
                (it.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
                cameraDistance =
                    NetworkUtils.ScreenSize(point.x, point.y
                    ).width * 10f
            }
        }
    }

    /**
     * Progress is clamped to 0..1, so 1.3 acts as 1. Rotation is start + (end - start) * p. Scale
     * is 1 - p/2 below 0.5 and 0.75 + p/4 from 0.5 up, so p = 0 and p = 1 both give 1, and p =
     * 0.25 gives 0.875.
     */
    private fun applyFlip(spec: GameFragment, progress: Float) {
        val p = max(0f, min(1f, progress))
        alpha = if (p < 0.5f) spec.alphaBefore else spec.alphaAfter
        rotationY = spec.startRotation + (spec.endRotation - spec.startRotation) * p
        val scale = if (p < 0.5f) (1f - p / 2f) else (0.75f + p / 4f)
        scaleX = scale
        scaleY = scale
    }

    fun setFlipLeftIn(progress: Float) {
        applyFlip(flipLeftInSpec, progress)
    }

    fun setFlipLeftOut(progress: Float) {
        applyFlip(flipLeftOutSpec, progress)
    }

    fun setFlipRightIn(progress: Float) {
        applyFlip(flipRightInSpec, progress)
    }

    fun setFlipRightOut(progress: Float) {
        applyFlip(flipRightOutSpec, progress)
    }
}
