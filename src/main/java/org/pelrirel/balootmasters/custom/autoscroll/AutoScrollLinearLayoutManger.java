/*
 * Layout manager for a linear list whose smooth scrolls always run at the slow pace of
 * SlowSmoothScroller: each smoothScrollToPosition call builds a fresh scroller for the requested
 * position and starts it.
 */
package org.pelrirel.balootmasters.custom.autoscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AutoScrollLinearLayoutManger extends LinearLayoutManager {

    public AutoScrollLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller is built from the RecyclerView's context, so its per-pixel speed follows
        // that view's screen density.
        Context context = recyclerView.getContext();
        RecyclerView.SmoothScroller smoothScroller = new SlowSmoothScroller(context);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public AutoScrollLinearLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
