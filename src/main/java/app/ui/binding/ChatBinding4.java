/*
 * Binds a layout whose root is a ConstraintLayout and which holds seven views: a text, a message
 * field, a recycler, an image button and three spaces. A static map assigns each view id a slot.
 * mapBindings fills an array from that map, and the private constructor casts each slot and hands
 * it to ClubChatBinding. No expressions are bound, so after construction the only state that
 * changes is mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ChatBinding4 extends ClubChatBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's value is its slot in the array that mapBindings returns; slot 0 is the root,
        // so the ids use 1 to 7.
        sViewsWithIds.put(R.id.empty, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.space_start, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.send_message, 6);
        sViewsWithIds.put(R.id.space_end, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ChatBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent constructor: for example, send_message in slot 6 is
        // passed fourth as a BLTImageButton. A mismatched view type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[2]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
