/*
 * Data behind the customization screen: a fame points count, a leader flag and the array of
 * customization items, which the constructor rejects if null.
 */
package org.pelrirel.balootmasters.zaldevan.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public class CustomizationModel extends BaseModel {

    public final int famePoints;
    @NonNull
    public final CustomizationItem[] items;

    public final boolean isLeader;

    public CustomizationModel(boolean isLeader, int famePoints, @NonNull CustomizationItem[] items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.isLeader = isLeader;
        this.famePoints = famePoints;
        this.items = items;
    }

    public final int getFamePoints() {
        return this.famePoints;
    }

    /**
     * Returns the same array the model holds, so in-place changes to its items, such as like
     * counts, are seen through the model.
     */
    @NonNull
    public final CustomizationItem[] getItems() {
        return this.items;
    }

    public final boolean isLeader() {
        return this.isLeader;
    }
}
