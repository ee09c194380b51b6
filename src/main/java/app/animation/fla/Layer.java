/*
 * Holds the ordered list of FLATimeline objects for one layer. Equality and hashing delegate to
 * that list, so two layers are equal when their lists hold equal timelines in the same order. The
 * list is stored by reference, so later changes made through the caller's list are seen here.
 */
package app.animation.fla;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.animation.FLATimeline;

import app.util.helpers.AppUtils;

public final class Layer {
    public final ArrayList<FLATimeline> timelines;

    public Layer() {
        ArrayList<FLATimeline> arrayList = new ArrayList<>();
        Intrinsics.checkNotNullParameter(arrayList, "timelines");
        this.timelines = arrayList;
    }

    // Bit 1 of mask selects a new empty list instead of the given one.
    public Layer(ArrayList timelines, int mask) {
        ArrayList<FLATimeline> list;
        if ((mask & 1) != 0) {
            list = new ArrayList<>();
        } else {
            list = timelines;
        }
        // When bit 1 is clear and the given list is null, this check throws before the field is
        // set.
        Intrinsics.checkNotNullParameter(list, "timelines");
        this.timelines = list;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Layer)) {
            return false;
        }
        return Intrinsics.areEqual(this.timelines, ((Layer) obj).timelines);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.timelines.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = AppUtils.newBuilderFromString("FLALayer(timelines=");
        sb.append(this.timelines);
        sb.append(')');
        return sb.toString();
    }
}
