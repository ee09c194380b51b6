/*
 * Turns a horizontal fling into a series of ViewPager2 fake-drag steps. fling clamps the velocity,
 * starts the Scroller and posts this runnable. Each run advances the Scroller, drags the pager by
 * the distance moved since lastOffset, and posts itself again until the Scroller is done, then
 * ends the fake drag. The scrolling flag marks an open fake drag, so only the first step of a
 * fling begins one.
 */
package app.home;

import android.widget.Scroller;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerFlingRunnable implements Runnable {
    public final Scroller scroller;
    public int lastOffset;
    public boolean scrolling;
    public ViewPager2 pager;

    public PagerFlingRunnable(ViewPager2 pager) {
        this.pager = pager;
        scroller = new Scroller(pager == null ? null : pager.getContext());
    }

    public final void fling(int velocityX) {
        if (velocityX == 0) return;
        // Speeds above 10000 in either direction are capped and keep their sign; for example
        // -15000 becomes -10000.
        if (Math.abs(velocityX) > 10000) {
            velocityX = (int)(10000 * Math.signum(velocityX));
        }
        // A negative fling starts at the top of the 0 to Integer.MAX_VALUE range and a positive
        // one at 0, so the Scroller can travel its full distance either way without reaching a
        // bound.
        int direction = velocityX < 0 ? Integer.MAX_VALUE : 0;
        lastOffset = direction;
        scroller.fling(direction, 0, velocityX, 0, 0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
        ViewPager2 view = this.pager;
        if (view != null) {
            view.post(this);
        }
    }

    @Override
    public void run() {
        Scroller scroller = this.scroller;
        boolean notFinished = scroller.computeScrollOffset();
        int newOffset = this.scroller.getCurrX();
        // The delta is measured from the last posted offset, so each step drags only by the
        // distance covered since the previous frame.
        float deltaX = (float)(newOffset - this.lastOffset);
        if (this.scrolling) {
            ViewPager2 view = this.pager;
            if (view != null) {
                view.fakeDragBy(deltaX);
            }
        } else {
            ViewPager2 view;
            view = this.pager;
            if (view != null) {
                // Any fake drag left open is closed before a new one begins.
                view.endFakeDrag();
            }
            view = this.pager;
            if (view != null) {
                // Begin a fake drag unless the user is already dragging
                view.beginFakeDrag();
            }
            view = this.pager;
            if (view != null) {
                view.fakeDragBy(deltaX);
            }
            this.scrolling = true;
        }
        if (notFinished) {
            this.lastOffset = newOffset;
            ViewPager2 view = this.pager;
            if (view != null) {
                view.post(this);
            }
        } else {
            // Setting scrolling back to false makes the next fling open a new fake drag.
            this.scroller.forceFinished(true);
            this.scrolling = false;
            ViewPager2 view = this.pager;
            if (view != null) {
                view.endFakeDrag();
            }
        }
    }
}
