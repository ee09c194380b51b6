/*
 * RecyclerView that moves itself forward one item at a time on a timer and pauses while it is
 * touched. startAutoScroll stores the delay and posts this view as a Runnable. Each run scrolls
 * only when the list is idle and has not been touched for three quarters of the delay, then posts
 * itself again, so the loop continues until a touch-down or detaching removes the callback.
 * Lifting or cancelling a touch restarts the timer with the stored delay, and firstItem is where
 * the loop lands again after the last item.
 */
package org.pelrirel.balootmasters.custom.autoscroll;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AutoScrollRecycler extends RecyclerView implements Runnable {
    /**
     * Uptime in milliseconds of the latest touch event of any action, which run compares against
     * the delay before scrolling.
     */
    public long lastTouchTime;
    public long scrollDelay;
    /**
     * Position the loop returns to after the last item has been shown; the setter keeps it at zero
     * or above.
     */
    public int firstItem;

    public AutoScrollRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setWillNotDraw(true);
    }

    public AutoScrollRecycler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setWillNotDraw(true);
    }

    @Override
    public void onDetachedFromWindow() {
        this.removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean released = false;
        // Every action, moves included, refreshes the time, so a long drag keeps holding off
        // automatic scrolling.
        this.lastTouchTime = SystemClock.elapsedRealtime();
        Integer action;
        if (event == null) {
            action = null;
        } else {
            action = event.getAction();
        }

        // Action 0 is ACTION_DOWN and cancels the pending tick; 1 and 3 are ACTION_UP and
        // ACTION_CANCEL and restart the timer; other actions only refresh the touch time.
        if (action == null || action != 0) {
            if ((action != null && action == 1) || (action != null && action == 3)) {
                released = true;
            }

            if (released) {
                this.startAutoScroll(this.scrollDelay);
            }
        } else {
            this.removeCallbacks(this);
        }

        return super.onTouchEvent(event);
    }

    public final int getFirstItem() {
        return this.firstItem;
    }

    public final void setFirstItem(int value) {
        this.firstItem = value <= 0 ? 0 : value;
    }

    public final void startAutoScroll(long delayInMillis) {
        this.scrollDelay = delayInMillis;
        // Clearing first keeps at most one pending tick, even when this is called repeatedly.
        this.removeCallbacks(this);
        Adapter adapter = this.getAdapter();
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        // With zero or one item nothing is posted, so the loop never starts.
        boolean hasSeveralItems = itemCount > 1;
        if (hasSeveralItems) {
            this.postDelayed(this, delayInMillis);
        }

    }

    @Override
    public void run() {
        // State 0 is SCROLL_STATE_IDLE, so a tick is skipped while a drag or an animation is
        // running, but it still reposts itself below.
        if (this.getScrollState() == 0) {
            // Only scroll on its own when the user has not touched the list recently
            if ((double) (SystemClock.elapsedRealtime() - this.lastTouchTime) > (double) this.scrollDelay * 0.75D) {
                Adapter adapter = this.getAdapter();
                int itemCount;
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                } else {
                    itemCount = 0;
                }

                // Index of the last item, for example 4 for five items, and 0 for an empty list.
                int expectedItem = Math.max(itemCount - 1, 0);
                LayoutManager layoutManager = this.getLayoutManager();
                int currentItem;
                if (layoutManager instanceof LinearLayoutManager) {
                    currentItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                } else {
                    currentItem = 0;
                }

                if (currentItem < expectedItem) {
                    this.smoothScrollToPosition(currentItem + 1);
                } else if (this.firstItem > 0) {
                    this.scrollToPosition(this.firstItem - 1);
                    this.smoothScrollToPosition(this.firstItem);
                } else {
                    this.scrollToPosition(this.firstItem);
                }
            }
        }

        // Reposted whether or not this tick scrolled, which keeps the timer running at the stored
        // delay.
        this.postDelayed(this, this.scrollDelay);
    }
}
