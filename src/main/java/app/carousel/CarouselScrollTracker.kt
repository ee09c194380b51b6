/*
 * Turns RecyclerView scroll callbacks into reports for a PageListener. Each scroll-state change
 * becomes one ScrollEvent. Each scroll step becomes a list of the completely visible items, with
 * their centers and their distances from the screen center. A fixed pool of state objects, sized
 * at construction, is reused on every step. The list passed to onPagesChanged is cleared right
 * after the call, so the listener must copy anything it wants to keep.
 */
package app.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselScrollTracker(
      val recyclerView: RecyclerView,
      val listener: PageListener,
      size: Int
      ) : RecyclerView.OnScrollListener() {
  /**
   * Refilled on every onScrolled call and emptied once the listener returns.
   */
  private var visibleItems: MutableList<VisiblePageState> = ArrayList(
      size
  )
  /**
   * Must hold at least as many entries as there can be completely visible items, or the lookup in
   * onScrolled goes out of bounds.
   */
  private val itemPool: MutableList<VisiblePageState> = ArrayList(size)

  init {
    for (i in 0 until size) {
      itemPool.add(VisiblePageState(0, recyclerView, 0, 0, 0f))
    }
    // The tracker registers itself, so constructing it is enough to start getting callbacks.
    recyclerView.addOnScrollListener(this)
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    // RecyclerView's states 0 (idle), 1 (dragging) and 2 (settling) map to the idle, start and end
    // events.
    listener.onScrollEvent(
        itemTypes[newState]
    )
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
    val firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
    val lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
    val screenWidth = recyclerView.context.resources.displayMetrics.widthPixels
    val centerXSettled = screenWidth / 2
    if (firstVisibleItem <= lastVisibleItem) {
      for (i in firstVisibleItem..lastVisibleItem) {
        val view = linearLayoutManager.findViewByPosition(i) ?: continue
        val viewWidth = view.measuredWidth
        val viewLeftPos = view.x
        // Skip views that lie completely outside the screen.
        if (viewLeftPos + viewWidth < 0 || viewLeftPos > screenWidth) continue
        val viewScale = view.measuredWidth / 2f
        // Slots are taken by offset from the first visible item, so the first completely visible
        // item always gets pool slot 0.
        val pageState = itemPool[i - firstVisibleItem]
        pageState.index = i
        pageState.view = view
        pageState.viewCenterX = (viewLeftPos + viewWidth / 2f).toInt()
        pageState.distanceToSettledPixels = pageState.viewCenterX - centerXSettled
        // This ratio is 1 for a centered view. Example: screen 1080 gives a settled center of 540;
        // a 600-wide view at x 240 has center 540 and half-width 300, so the ratio is
        // (540+300)/(540+300) = 1.
        pageState.distanceToSettled = (pageState.viewCenterX + viewScale) / (centerXSettled + viewScale)
        visibleItems.add(pageState)
      }
    }
    listener.onPagesChanged(visibleItems)
    visibleItems.clear()
  }

  companion object {
    // Indexed by the RecyclerView scroll state.
    private val itemTypes: List<ScrollEvent> =
      listOf(*arrayOf(ScrollEvent.ScrollEventIdle(), ScrollEvent.ScrollEventStart(), ScrollEvent.ScrollEventEnd()))
  }
}
