package app.core.ui.views.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.callback.PageScrollCallback

/**
 * Root of the fragment screens (abstract_fragment): onExpand shows a progress spinner over the content, onCollapse
 * hides it.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), PageScrollCallback {

    private val progress = ProgressBar(context)

    init {
        progress.visibility = GONE
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun onExpand() {
        progress.bringToFront()
        progress.visibility = VISIBLE
    }

    override fun onCollapse() {
        progress.visibility = GONE
    }
}
