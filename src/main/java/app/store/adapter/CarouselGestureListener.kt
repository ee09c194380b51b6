package app.store.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import app.home.PagerFlingRunnable

/**
 * Hands a fling on the VIP carousel's page indicator to the pager's fling runnable.
 */
class CarouselGestureListener(private val flingRunnable: PagerFlingRunnable) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        flingRunnable.fling(velocityX.toInt())
        return true
    }
}
