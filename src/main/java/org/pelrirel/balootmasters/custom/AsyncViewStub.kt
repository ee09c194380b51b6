/*
 * A view that at runtime takes no space and draws nothing: it starts GONE, always measures to 0×0
 * and skips drawing. Only in the layout editor preview (isInEditMode), once it is attached, does
 * it inflate layoutResource, put the result at its own index in its parent with its own layout
 * params, and then remove itself.
 */
package org.pelrirel.balootmasters.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

/**
 * A zero-size placeholder view that draws nothing. In edit mode it replaces itself with [layoutResource].
 */
class AsyncViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Layout resource that will be inflated.
     */
    var layoutResource: Int = 0

    /**
     * Lazily created inflater instance.
     */
    private val inflater: AsyncLayoutInflater by lazy { AsyncLayoutInflater(context) }

    /**
     * GONE together with willNotDraw keeps the stub out of layout passes and drawing at runtime.
     */
    init {
        visibility = GONE
        setWillNotDraw(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            // Zero means no layout was set, so the stub stays where it is.
            if (layoutResource == 0) return
            val inflated = View.inflate(context, layoutResource, null)
            val parent = parent
            // `is ViewGroup?` also matches a null parent; every following call is null-safe, so a
            // detached stub does nothing.
            if (parent is ViewGroup?) {
                // The index is read before adding, so the inflated view takes the stub's slot and
                // pushes the stub one place later, where removeViewInLayout then takes it out.
                val index = parent?.indexOfChild(this)
                val params: ViewGroup.LayoutParams? = layoutParams
                if (params == null) {
                    index?.let { parent?.addView(inflated, it) }
                } else {
                    index?.let { parent?.addView(inflated, it, params) }
                }
                parent?.removeViewInLayout(this)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored, so no parent can give the stub any size.
        setMeasuredDimension(0, 0)
    }

    override fun dispatchDraw(canvas: Canvas) {}

    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) {}
}
