/*
 * Describes one page visible in the carousel: its index, its view, the view's horizontal center,
 * and its distance from the settled position, both in pixels and as a float. It is a plain value
 * holder. Its equals, hashCode and toString cover all five fields.
 */
package app.carousel;

import android.view.View;

import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VisiblePageState {
    public int index;
    public View view;
    public int viewCenterX;
    public int distanceToSettledPixels;
    public float distanceToSettled;

    public VisiblePageState(int index, View view, int viewCenterX, int distanceToSettledPixels, float distanceToSettled) {
        // A null view is rejected here because hashCode calls view.hashCode() directly.
        Intrinsics.checkNotNullParameter(view, "view");
        this.index = index;
        this.view = view;
        this.viewCenterX = viewCenterX;
        this.distanceToSettledPixels = distanceToSettledPixels;
        this.distanceToSettled = distanceToSettled;
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        } else if (!(o1 instanceof VisiblePageState)) {
            return false;
        } else {
            VisiblePageState other = (VisiblePageState) o1;
            if (this.index != other.index) {
                return false;
            } else if (!Intrinsics.areEqual(this.view, other.view)) {
                return false;
            } else if (this.viewCenterX != other.viewCenterX) {
                return false;
            } else if (this.distanceToSettledPixels != other.distanceToSettledPixels) {
                return false;
            } else {
                // Compared as boxed Floats, so NaN equals NaN while 0.0f and -0.0f differ,
                // matching the floatToIntBits used in hashCode.
                return Intrinsics.areEqual((Object) this.distanceToSettled, (Object) other.distanceToSettled);
            }
        }
    }

    @Override
    public int hashCode() {
        // All fields are public and mutable, so the hash changes when any of them is reassigned;
        // an instance must not be changed while it sits in a hash-based collection.
        return (((((((this.index * 31 + this.view.hashCode()) * 31 + this.viewCenterX) * 31) + this.distanceToSettledPixels) * 31) + Float.floatToIntBits(distanceToSettled)));
    }

    @Override
    public String toString() {
        return AppUtils.newBuilderFromString("VisiblePageState(index=")
                .append(this.index).append(", view=").append(this.view)
                .append(", viewCenterX=").append(this.viewCenterX)
                .append(", distanceToSettledPixels=").append(this.distanceToSettledPixels).
                append(", distanceToSettled=").append(this.distanceToSettled).
                append(')').toString();
    }
}
