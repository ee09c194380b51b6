/*
 * FrameLayout that passes its touch, intercept and click handling on to the RecyclerView given to
 * setFlingSlave, so gestures over this frame drive that list. Until a target is set, each of these
 * handlers returns false and nothing is forwarded.
 */
package org.pelrirel.balootmasters.custom.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FlingHandler extends FrameLayout {
    public RecyclerView flingSlave;

    public FlingHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingHandler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        return this.flingSlave == null ? false : this.flingSlave.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Asking the parents not to intercept keeps the rest of the gesture coming here to be
        // forwarded.
        this.requestDisallowInterceptTouchEvent(true);
        return this.flingSlave == null ? false : this.flingSlave.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The frame intercepts exactly when the target list would.
        return this.flingSlave == null ? false : this.flingSlave.onInterceptTouchEvent(event);
    }

    public final void setFlingSlave(RecyclerView flingSlave) {
        this.flingSlave = flingSlave;
    }
}
