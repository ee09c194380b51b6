/*
 * Extends PagerSnapHelper to report page selections. A report is made when the snap logic finds a
 * centered view, when it picks a fling target, and once on the first layout that has items. All
 * three paths go through updatePosition. It compares against the last reported position, so a page
 * is reported only when it changes.
 */
package app.carousel

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

class CenteredItemSnapTracker(
    private val recyclerView: RecyclerView,
    private val listener: PageListener
) : PagerSnapHelper(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Starts at -1 so the first real position always differs from it and is reported.
     */
    private var currentPosition = -1

    init {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val centeredView = super.findSnapView(layoutManager)
        centeredView?.let {
            val position = recyclerView.getChildAdapterPosition(centeredView)
            if (position != RecyclerView.NO_POSITION) updatePosition(position)
        }
        return centeredView
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // Drops positions past the last item. With no adapter the count is taken as 0, so nothing
        // is reported.
        if (position != RecyclerView.NO_POSITION && position < (recyclerView.adapter?.itemCount ?: 0)) {
            updatePosition(position)
        }
        return position
    }

    // Notifies the listener only when the selected position actually changes.
    private fun updatePosition(position: Int) {
        if (position != currentPosition) {
            listener.onPageSelected(position)
            currentPosition = position
        }
    }

    override fun onGlobalLayout() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Uses the first partly visible item, not the first completely visible one, as the initial
        // selection.
        val position = layoutManager.findFirstVisibleItemPosition()
        if (position != RecyclerView.NO_POSITION) {
            updatePosition(position)
            // Removed only after a valid position is found, so an empty list keeps checking on
            // later layouts.
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
