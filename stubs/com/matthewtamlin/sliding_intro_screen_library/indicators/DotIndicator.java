// Stands in for DotIndicator of Matthew Tamlin's sliding-intro-screen library (not served by the Maven registry):
// a row of page dots, one of them selected. Only the members the app calls; it draws nothing.
package com.matthewtamlin.sliding_intro_screen_library.indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DotIndicator extends View {
    public DotIndicator(Context context) {
        super(context);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Selects the dot at index; the stand-in draws no dots, so only a redraw is asked for. */
    public void setSelectedItem(int index, boolean animate) {
        invalidate();
    }
}
