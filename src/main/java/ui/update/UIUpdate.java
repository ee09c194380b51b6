/*
 * Immutable value holder that pairs an integer state with an optional BaseModel payload and an
 * optional error message. equals, hashCode and toString cover all three fields. A default-mask
 * constructor lets callers replace any subset of the arguments with 0 or null.
 */
package ui.update;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class UIUpdate<BM extends BaseModel> {
    public final int state;
    public final BM data;
    public final String error;

    public UIUpdate(
            int state,
            BM data,
            String error
    ) {
        this.state = state;
        this.data = data;
        this.error = error;
    }

    @Override
    public String toString() {
        return "UIUpdate(state=" + this.state + ", data=" + data + ", error="
                + this.error + ')';
    }

    @Override
    public int hashCode() {
        int result = this.state;
        BaseModel data1 = data;
        // Combines the fields with a multiplier of 31 and treats null as 0. For example, state 2
        // with null data and null error hashes to (2*31+0)*31+0 = 1922.
        result = result * 31 + (data1 == null ? 0 : data1.hashCode());
        return result * 31 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UIUpdate)) {
            return false;
        } else {
            UIUpdate<?> update = (UIUpdate<?>) other;
            if (this.state != update.state) {
                return false;
            } else if (!Intrinsics.areEqual(data, update.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, update.error);
            }
        }
    }

    // Bits of defaultMask select which arguments fall back to their defaults
    @SuppressWarnings("unchecked")
    public UIUpdate(int state, BaseModel data, String error, int defaultMask) {
        // Bit 1 resets state to 0, bit 2 nulls data and bit 4 nulls error. For example, mask 5
        // keeps only the passed data.
        this(
                (defaultMask & 1) != 0 ? 0 : state,
                (BM) ((defaultMask & 2) != 0 ? null : data),
                (defaultMask & 4) != 0 ? null : error
        );
    }

    public UIUpdate(int state) {
        this(state, null, null);
    }

    public UIUpdate(int state, BM data) {
        this(state, data, null);
    }

    public UIUpdate() {
        // Mask 7 sets all three bits, giving state 0 with null data and null error.
        this(0, null, null, 7);
    }

}
