/*
 * Holds the cards of a game table as CardView2 children, placed at absolute x/y positions, and
 * paints them itself instead of letting each child draw. onMeasure gives each child the exact size
 * from its layout params, and onLayout puts it at its CardLayoutParams x and y. draw, drawChild
 * and onDrawForeground draw nothing. dispatchDraw walks the children in z order and paints each
 * card's bitmap through the view's matrix, with an extra back bitmap under sawa cards. setCards
 * adds 32 cards now if the view already has a size, or after the first layout pass that gives it
 * one. Clicks on cards reach the CardSelectionListener as card ids.
 */
package org.pelrirel.balootmasters.custom.game

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import app.session2.ResourceLoader
import app.ui.cards2.CardView2
import java.util.Comparator

class TableLayout : ViewGroup, View.OnClickListener {

    /**
     * When this is null, card clicks are dropped.
     */
    private var cardListener: CardSelectionListener? = null

    /**
     * Sorting by ascending z makes higher cards draw later, so they appear on top.
     */
    class ZOrderComparator: Comparator<View> {
        override fun compare(p0: View?, p1: View?): Int {
            return compareValues(p0?.z, p1?.z)
        }
    }

    interface CardSelectionListener {
        fun onCardClick(cardId: Int)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * x and y are the child's top-left corner in this layout's pixels, as read by onLayout.
     */
    class CardLayoutParams : LayoutParams {
        var x: Int
        var y: Int

        constructor(width: Int, height: Int, x: Int, y: Int) : super(width, height) {
            this.x = x
            this.y = y
        }

        // Converted params start at 0,0, so a card added with other params sits at the top-left
        // until x and y are set.
        constructor(source: ViewGroup.LayoutParams) : super(source) {
            x = 0
            y = 0
        }
    }

    init {
        setWillNotDraw(true)
        isFocusableInTouchMode = false
        // Card state is not saved or restored with the view hierarchy.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
    }

    /**
     * Any other params type is converted by generateLayoutParams(p) when a child is added.
     */
    override fun checkLayoutParams(p: LayoutParams) = p is CardLayoutParams

    override fun generateDefaultLayoutParams() = CardLayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT, 0, 0
    )

    override fun generateLayoutParams(attrs: AttributeSet) = LayoutParams(context, attrs)
    override fun generateLayoutParams(p: LayoutParams) = CardLayoutParams(p)

    override fun dispatchDraw(canvas: Canvas) {
        if (canvas != null) {
            // sortWith is stable, so cards with equal z keep their child order.
            val list = this.children.toMutableList()
            list.sortWith(ZOrderComparator())
            for (child in list) {
                if (child is CardView2) {
                    // When cardScale is 0, no card is drawn. A single card is skipped if it is
                    // hidden, fully transparent, scaled to 0.1 or less, or has no live bitmap.
                    if (CardView2.cardScale != 0f) {
                        val cardView: CardView2 = child
                        if (cardView.visibility == View.VISIBLE && cardView.alpha > 0f && (cardView.scaleX > 0.1f) && (cardView.scaleY > 0.1f)) {
                            val cardBitmap = cardView.cardBitmap
                            if (cardBitmap != null && !cardBitmap.isRecycled) {
                                val paint = if (cardView.darkened) CardView2.darkenPaint else CardView2.bitmapPaint
                                // The sawa back is drawn before the card, so the card covers it.
                                // It uses scratchMatrix, which leaves cardMatrix untouched.
                                if (cardView.sawa) {
                                    val bitmap2 = ResourceLoader.INSTANCE.loadSawaBackBitmap(child.getContext())
                                    if (bitmap2 != null && !bitmap2.isRecycled) {
                                        cardView.scratchMatrix.reset()
                                        cardView.scratchMatrix.set(child.matrix)
                                        val matrix = cardView.scratchMatrix
                                        val f = CardView2.selectedScale
                                        matrix.preScale(f, f)
                                        // Because preTranslate comes after preScale, the offset is
                                        // in bitmap pixels, before selectedScale applies.
                                        cardView.scratchMatrix.preTranslate(
                                            -52.92856f, -57.80951f
                                        )
                                        canvas.drawBitmap(bitmap2, cardView.scratchMatrix, CardView2.bitmapPaint)
                                    }
                                }
                                // Prepending cardScale maps bitmap pixels to card size: with
                                // cardScale 0.5, a 200-pixel-wide bitmap is drawn 100 pixels wide
                                // before the view's own transform applies.
                                cardView.cardMatrix.reset()
                                cardView.cardMatrix.set(child.matrix)
                                val matrix2 = cardView.cardMatrix
                                val float = CardView2.cardScale
                                matrix2.preScale(float, float)
                                cardView.cardBitmap?.let { canvas.drawBitmap(it, cardView.cardMatrix, paint) }
                            }
                        }
                    }
                }
            }
        }
    }

    // Nothing is drawn here; the cards are drawn in dispatchDraw
    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) {
    }

    /**
     * Returning false means the framework never draws the children, so only the bitmaps from
     * dispatchDraw appear.
     */
    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long) = false
    override fun getChildAt(index: Int): View? {
        return if (index in 0 until childCount)
            super.getChildAt(index)
        else null
    }

    /**
     * Clicks from views that are not cards are ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            is CardView2 -> {
                cardListener?.onCardClick(view.getCardId())
            }
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
    }

    /**
     * Returning false shows a pressed state at once instead of delaying it as a scrolling
     * container would.
     */
    override fun shouldDelayChildPressedState() = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            children.forEach {
                if (it.visibility != View.GONE) {
                    val params = it.layoutParams as CardLayoutParams
                    it.layout(
                        params.x, params.y,
                        params.x + it.measuredWidth, params.y + it.measuredHeight
                    )
                }
            }
        }
    }

    /**
     * The parent specs are ignored, and each child gets exactly its layout params size.
     */
    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        child.measure(
            View.MeasureSpec.makeMeasureSpec(child.layoutParams.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(child.layoutParams.height, View.MeasureSpec.EXACTLY)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Our own size is the parent spec size whatever its mode, so the parent must supply real
        // dimensions.
        measureChildren(0, 0)
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec))
    }


    fun setCardListener(listener: CardSelectionListener?) {
        this.cardListener = listener
    }

    /**
     * Only one dimension has to be positive. Each call adds another 32 cards, indexed 0 to 31,
     * without removing the cards already there.
     */
    fun setCards(faceUp: Boolean) {
        if (this.measuredWidth > 0 || this.measuredHeight > 0) {
            for (idx in 0 until 32) {
                CardView2(context, faceUp, this.measuredWidth, this.measuredHeight, idx).also {
                    it.setOnClickListener(this)
                    addView(it)
                }
            }
        } else {
            this.viewTreeObserver.addOnGlobalLayoutListener(CardFillListener(this, faceUp, this))
        }
    }

    class CardFillListener(private val view: View, private val faceUp: Boolean, private val layout: TableLayout) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 || view.measuredHeight > 0) {
                // The listener is removed before the cards are added, so the layout passes that
                // addView triggers do not fill the table twice.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val parent = view as TableLayout
                for (idx in 0 until 32) {
                    CardView2(
                        parent.context,
                        faceUp,
                        parent.measuredWidth,
                        parent.measuredHeight,
                        idx
                    ).also {
                        it.setOnClickListener(layout)
                        parent.addView(it)
                    }
                }
            }
        }
    }
}
