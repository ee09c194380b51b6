/*
 * LinearSmoothScroller fixed at 175 ms per inch of travel.
 */
package org.pelrirel.balootmasters.custom.autoscroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    public SlowSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 420 dpi this gives about 0.42 ms per pixel.
        return 175.0F / displayMetrics.densityDpi;
    }
}
