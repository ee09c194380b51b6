/*
 * Shows declared cards as rows of CardView2 and plays a grow, hold, shrink animation pinned at the
 * top centre. showCards rebuilds the rows and starts the animator, and each animator frame feeds
 * updateScale, which drives scale, alpha and visibility together. The animator runs 0→1 quickly,
 * holds at 1, and then, because of REVERSE with one repeat, plays back to 0.
 */
package org.pelrirel.balootmasters.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.ui.cards.CardView2
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import org.pelrirel.balootmasters.game.model.CardType

class CardDeclarationView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val animator: ValueAnimator
    /**
     * Gravity applied to each row of cards, not to this layout itself.
     */
    private var gravity: Int = Gravity.CENTER

    init {
        setWillNotDraw(true)
        orientation = VERTICAL
        setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        // Scaling grows from the top edge; pivotX is set to the centre once a width is known.
        pivotY = 0f
        if (measuredWidth <= 0 && measuredHeight <= 0) { // view not yet measured
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    if (measuredWidth > 0 || measuredHeight > 0) {
                        // The listener removes itself after the first layout with a non-zero size,
                        // so the pivot is set only once.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        pivotX = measuredWidth / 2f
                    }
                }
            })
        } else pivotX = measuredWidth / 2f

        // Fifteen evenly spaced values over 2000 ms: 0→1 takes the first 1/14 (about 143 ms) and
        // the rest holds at 1. Reversed once, the whole run is 4000 ms and ends shrinking back to
        // 0 over the last ~143 ms.
        animator = ValueAnimator.ofFloat(0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
        animator.addUpdateListener { valueAnimator -> updateScale(valueAnimator) }
        animator.repeatCount = 1
        animator.repeatMode = ValueAnimator.REVERSE
        animator.duration = 2000
    }

    private fun updateScale(valueAnimator: ValueAnimator) {
        val newScale = (valueAnimator.animatedValue as Float)
        scaleX = newScale
        scaleY = newScale
        alpha = newScale
        // Exact 0 occurs only at the start and end values, so the view is invisible before it
        // grows and after it has shrunk.
        if (alpha == 0f) {
            this.setInvisible()
        } else this.setVisible()
    }

    fun showCards(cards: Array<Array<CardType>>?) {
        // Cancelling stops an earlier run before its views are removed and replaced.
        animator.cancel()
        this.setInvisible()
        removeAllViews()
        // With null cards the view stays empty and invisible and no animation starts.
        cards?.let { declaredCards ->
            for (rowCards in declaredCards) {
                val rowLayout = LinearLayout(context)
                rowLayout.layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Each row is given a weight sum of 5.
                rowLayout.weightSum = 5f
                rowLayout.gravity = gravity
                for (card in rowCards) // show rowCards in one line
                {
                    rowLayout.addView(CardView2(card, context))
                }
                addView(rowLayout)
            }
            // Starting from zero scale and alpha matches the animator's first value, so nothing
            // flashes at full size.
            scaleX = 0f
            scaleY = 0f
            alpha = 0f
            this.setVisible()
            animator.start()
        }
    }
}
