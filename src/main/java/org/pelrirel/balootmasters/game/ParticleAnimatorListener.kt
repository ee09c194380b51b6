/*
 * Drives two Leonids particle emitters from an animator's life cycle. When the animation starts,
 * the start emitter is placed over its view and begins emitting; when it ends, the end emitter is
 * shut down and its view is hidden. Start sets up the emitter's range, rate, drawing view and
 * timer directly on its fields, and end undoes those same fields. The end teardown only runs when
 * the end emitter has a timer.
 */
package org.pelrirel.balootmasters.game

import android.animation.Animator
import android.view.Gravity
import android.view.View
import com.plattysoft.leonids.ParticleSystem as ParticleEmitter
import app.leaderboards.setGone
import com.facebook.drawee.view.SimpleDraweeView
import java.util.Timer
import org.pelrirel.balootmasters.custom.leonids.ParticleField

class ParticleAnimatorListener(
    private val endEmitter: ParticleEmitter,
    private val endView: SimpleDraweeView,
    private val startEmitter: ParticleEmitter,
    private val startView: SimpleDraweeView,
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // Stops the emitter and returns the active particles to the pool
        val emitter = endEmitter
        val timer = emitter.timer
        // When the timer is null, the emitter's fields are left alone, and only the view is reset
        // and hidden.
        if (timer != null) {
            timer.cancel()
            timer.purge()
            emitter.parentView.removeView(emitter.drawingView)
            emitter.drawingView = null
            emitter.parentView.postInvalidate()
            emitter.particlePool.addAll(emitter.activeParticles)
        }
        endView.setLayerType(View.LAYER_TYPE_NONE, null)
        endView.setGone()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        val emitter = startEmitter
        val view: View = startView
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Horizontal emitting range relative to the parent view
        if (emitter.hasGravity(Gravity.CENTER, Gravity.LEFT)) {
            val x = location[0] - emitter.parentLocation[0]
            emitter.emitterXMin = x
            emitter.emitterXMax = x
        } else if (emitter.hasGravity(Gravity.CENTER, Gravity.RIGHT)) {
            val x = view.width + location[0] - emitter.parentLocation[0]
            emitter.emitterXMin = x
            emitter.emitterXMax = x
        } else if (emitter.hasGravity(Gravity.CENTER, Gravity.CENTER_HORIZONTAL)) {
            val x = view.width / 2 + location[0] - emitter.parentLocation[0]
            emitter.emitterXMin = x
            emitter.emitterXMax = x
        } else {
            emitter.emitterXMin = location[0] - emitter.parentLocation[0]
            emitter.emitterXMax = view.width + location[0] - emitter.parentLocation[0]
        }
        // Vertical emitting range relative to the parent view
        if (emitter.hasGravity(Gravity.CENTER, Gravity.TOP)) {
            val y = location[1] - emitter.parentLocation[1]
            emitter.emitterYMin = y
            emitter.emitterYMax = y
        } else if (emitter.hasGravity(Gravity.CENTER, Gravity.BOTTOM)) {
            val y = view.height + location[1] - emitter.parentLocation[1]
            emitter.emitterYMin = y
            emitter.emitterYMax = y
        } else if (emitter.hasGravity(Gravity.CENTER, Gravity.CENTER_VERTICAL)) {
            val y = view.height / 2 + location[1] - emitter.parentLocation[1]
            emitter.emitterYMin = y
            emitter.emitterYMax = y
        } else {
            emitter.emitterYMin = location[1] - emitter.parentLocation[1]
            emitter.emitterYMax = view.height + location[1] - emitter.parentLocation[1]
        }
        emitter.activatedParticles = 0
        // A rate of 0.03 particles per millisecond, that is 30 per second.
        emitter.particlesPerMillisecond = 30 / 1000f
        val field = ParticleField(emitter.parentView.context)
        emitter.drawingView = field
        emitter.parentView.addView(field)
        emitter.emittingTime = -1L
        field.particles = emitter.activeParticles
        // Runs the update step at evenly spaced times across the particle lifetime
        val timeToLive = emitter.timeToLive
        // Pre-advances the particles by a number of steps derived from the lifetime. A timeToLive
        // of 60000 gives 60000 / 1000 / 30 = 2 steps of 30000, so updateParticles runs at 30001
        // and 60001; lifetimes under 30000 give no steps.
        val steps = timeToLive / 1000L / 30
        if (steps != 0L) {
            val stepTime = timeToLive / steps
            for (index in 1L..steps) {
                emitter.updateParticles(index * stepTime + 1L)
            }
        }
        val timer = Timer()
        emitter.timer = timer
        // The update task then runs every 33 ms, about 30 times a second, until the timer is
        // cancelled.
        timer.schedule(emitter.updateTask, 0L, 33L)
    }
}
