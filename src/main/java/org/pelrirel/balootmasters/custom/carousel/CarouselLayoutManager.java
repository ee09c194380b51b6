/*
 * Horizontal carousel layout manager that measures every item by item 0, saves and restores its
 * position through a parcelable state, and centres target items during smooth scrolls. onMeasure
 * clears the cached item size, and onLayoutChildren measures it again before choosing a position
 * from, in order, a requested position, a restored state, or the anchor. Offsets are counted in
 * items, wrapOffset folds them into the item count, and multiplying by decoratedWidth turns them
 * into pixels.
 */
package org.pelrirel.balootmasters.custom.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    /**
     * State handed over by onRestoreInstanceState; while it is set, onSaveInstanceState saves a
     * copy of it instead of the anchor.
     */
    public CarouselSavedState pendingState;
    public int anchorPosition;
    /**
     * Position requested by scrollToPosition, with -1 meaning none; onLayoutChildren clamps it
     * into the adapter range.
     */
    public int currentPosition;
    /**
     * Size of item 0 including decorations, null until onLayoutChildren measures it; onMeasure
     * resets it to null.
     */
    public Integer decoratedWidth;
    /**
     * Item count cached from the layout state and read by getOffsetToPosition.
     */
    public int itemCount;
    public Integer decoratedHeight;

    @Override
    public boolean canScrollHorizontally() {
        // Horizontal scrolling is reported only once children are laid out, and vertical scrolling
        // never.
        return getChildCount() != 0;
    }

    @Override
    public boolean canScrollVertically() {
        getChildCount();
        return false;
    }

    /**
     * Written as the parent state followed by the position, and read back in the same order by the
     * Parcel constructor.
     */
    public static class CarouselSavedState implements Parcelable {

        public static final Creator<CarouselSavedState> CREATOR = new Creator<CarouselSavedState>() {
            @Override
            public CarouselSavedState createFromParcel(Parcel in) {
                return new CarouselSavedState(in);
            }

            @Override
            public CarouselSavedState[] newArray(int size) {
                return new CarouselSavedState[size];
            }
        };

        public final Parcelable superState;

        public int position;

        public CarouselSavedState(Parcelable superState) {
            this.superState = null;
        }

        public CarouselSavedState(CarouselSavedState cs) {
            this.superState = cs.superState;
            this.position = cs.position;
        }

        public CarouselSavedState(Parcel source) {
            this.superState = source.readParcelable(Parcelable.class.getClassLoader());
            this.position = source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(superState, flags);
            out.writeInt(position);
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Dropping every child on an adapter swap keeps no view from the old adapter attached.
        removeAllViews();
    }

    /**
     * Adds or subtracts itemCount until the offset is not negative and rounds below itemCount:
     * with 5 items, -1.2 becomes 3.8 and 4.6 becomes -0.4, because 4.6 rounds to 5.
     */
    public static float wrapOffset(float offset, int itemCount) {
        while (0 > offset) {
            offset += itemCount;
        }
        while (Math.round(offset) >= itemCount) {
            offset -= itemCount;
        }
        return offset;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof CarouselSavedState) {
            // Any other state type is ignored.
            pendingState = (CarouselSavedState) state;
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        if (pendingState != null) {
            return new CarouselSavedState(pendingState);
        }
        // Without a restored state, the anchor position is what gets saved.
        CarouselSavedState savedState = new CarouselSavedState((Parcelable) null);
        savedState.position = anchorPosition;
        return savedState;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollByOffset(dx, recycler, state);
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return 0;
    }

    public int scrollByOffset(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Before the first layout pass has measured an item, a scroll does nothing.
        if ((decoratedWidth == null) || (decoratedHeight == null)) {
            // Not measured.
            return 0;
        }

        if (getChildCount() == 0 || 0 == dx) {
            // Nothing to scroll.
            return 0;
        }

        getDecoratedWidth();
        throw null;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter only recycles the current views.
        if (state.getItemCount() == 0) {
            // Nothing to do.
            removeAndRecycleAllViews(recycler);
            return;
        }

        boolean didLayoutLazily = false;

        // Only item 0 is measured, so its decorated size stands for every item until the next
        // onMeasure clears it.
        if (null == decoratedWidth) {
            View scrap = recycler.getViewForPosition(0);
            addView(scrap);
            measureChildWithMargins(scrap, 0, 0);
            decoratedWidth = getDecoratedMeasuredWidth(scrap);
            decoratedHeight = getDecoratedMeasuredHeight(scrap);
            removeAndRecycleView(scrap, recycler);

            // The first layout without a requested position or restored state starts from the
            // anchor.
            if ((-1 == currentPosition) && (null == pendingState)) {
                currentPosition = anchorPosition;
            }

            didLayoutLazily = true;
        }

        if (-1 != currentPosition) {
            final int itemCount = state.getItemCount();
            if (0 == itemCount) {
                currentPosition = -1;
            } else {
                // With 10 items, a requested position of 12 becomes 9 and -3 becomes 0.
                currentPosition = Math.max(0, Math.min(itemCount - 1, currentPosition));
            }
        }

        // Apply current position or pending state if set, otherwise fill the layout
        if (-1 != currentPosition) {
            getOffsetForPosition(currentPosition, state);
            throw null;
        }
        if (null != pendingState) {
            getOffsetForPosition(pendingState.position, state);
            throw null;
        }
        if (state.didStructureChange() && (-1 != anchorPosition)) {
            getOffsetForPosition(anchorPosition, state);
            throw null;
        }

        fillLayout(recycler, state, didLayoutLazily);
        throw null;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Clearing the cached size makes the next onLayoutChildren measure item 0 again under the
        // new specs.
        decoratedHeight = null;
        decoratedWidth = null;
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    public final int getOffsetForPosition(int position, RecyclerView.State state) {
        // Positions past the end are treated as the last item: with 5 items of width 300, position
        // 7 gives 4 * 300 = 1200. Needs a measured width.
        int pos = position >= state.getItemCount() ? state.getItemCount() - 1 : position;
        return (int) (decoratedWidth * pos);
    }

    public final void fillLayout(RecyclerView.Recycler recycler, RecyclerView.State state, boolean didLazyLayout) {
        int width = getDecoratedWidth();
        if ((itemCount - 1) * width == 0) {
            Math.round(wrapOffset(0, itemCount = state.getItemCount()));
            throw null;
        }

        throw null;
    }

    @Override
    public void scrollToPosition(int position) {
        // Only the lower bound is checked here; the layout pass clamps large values, and
        // requestLayout makes that pass apply the new position.
        if (position < 0) {
            throw new IllegalArgumentException("position can't be less then 0. position is : " + position);
        }
        currentPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Context context = recyclerView.getContext();
        // Scroller that aims at the target's centre horizontally and never moves vertically.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {

            @Override
            public int calculateDxToMakeVisible(View targetView, int snapPreference) {
                if (!canScrollHorizontally()) {
                    return 0;
                }
                return calculateDistanceToCenter(targetView);
            }

            @Override
            public int calculateDyToMakeVisible(View targetView, int snapPreference) {
                if (!canScrollVertically()) {
                    return 0;
                }
                return 0;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // At 420 dpi this gives about 11.9 ms per pixel.
                final float MILLISECONDS_PER_INCH = 5000f;
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public int calculateDistanceToCenter(View child) {
        // Converts an offset counted in items to pixels: an offset of -2 with items 300 px wide is
        // -600.
        return Math.round(getOffsetToPosition(getPosition(child)) * getDecoratedWidth());
    }

    public final float getOffsetToPosition(int position) {
        int width = getDecoratedWidth();
        int count = itemCount;
        if ((count - 1) * width != 0) {
            throw null;
        }
        // With a count of 1 the wrapped offset is 0, so position 3 gives -3.
        return wrapOffset(0.0F, count) - position;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        // The sign is flipped, so a negative offset such as -3 gives +1 and points the scroll
        // right.
        final int direction = (int) -Math.signum(getOffsetToPosition(targetPosition));
        return new PointF(direction, 0);
    }

    public int getDecoratedWidth() {
        // Unboxes the cached width, so it throws NullPointerException if called before measuring.
        return decoratedWidth;
    }
}
