/*
 * RecyclerView that only flings horizontally and slows each fling by a factor taken from the
 * screen orientation at construction.
 */
package org.pelrirel.balootmasters.custom.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselRecyclerView extends RecyclerView {
    public final float speedFactor;

    public CarouselRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setWillNotDraw(true);
        // Orientation 1 is portrait and halves the speed; any other value quarters it.
        this.speedFactor = this.getContext().getResources().getConfiguration().orientation == 1 ? 0.5F : 0.25F;
    }

    public CarouselRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setWillNotDraw(true);
        this.speedFactor = this.getContext().getResources().getConfiguration().orientation == 1 ? 0.5F : 0.25F;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // In portrait, 4000 px/s becomes 2000; the result is cast back to int, and vertical fling
        // is always dropped.
        velocityX *= this.speedFactor;
        velocityY = 0;
        return super.fling(velocityX, velocityY);
    }
}
