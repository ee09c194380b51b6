/*
 * Column sort states, serialized by Gson under fixed names, with a method that steps to the next
 * state in a cycle.
 */
package org.pelrirel.balootmasters.common.model;

import com.google.gson.annotations.SerializedName;

import kotlin.NoWhenBranchMatchedException;

public enum SortingState {
    @SerializedName("0") None,
    @SerializedName("1") Ascending,
    @SerializedName("2") Descending;

    /**
     * The cycle goes None → Descending → Ascending → None, chosen by ordinal; e.g. Ascending
     * (ordinal 1) yields None. The throw is reached only by a constant that has no branch.
     */
    public final SortingState nextSortingState() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return Descending;
        }
        if (ordinal == 1) {
            return None;
        }
        if (ordinal == 2) {
            return Ascending;
        }
        throw new NoWhenBranchMatchedException();
    }
}
