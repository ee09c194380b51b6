package app

import android.view.View

/**
 * Shows this view's vertical scroll bar.
 */
fun View.enableScrollBar() {
    isVerticalScrollBarEnabled = true
}
