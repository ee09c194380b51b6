/*
 * Binds a chat panel: an empty-state text, a recycler list, a message field, a send button and
 * three spacers. mapBindings fills an eight-slot array from the id table, and the private
 * constructor casts the slots into the ClubChatBinding fields and tags the root. The three
 * overrides keep mDirtyFlags in step with rebinding, since no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ChatViewBinding2 extends ClubChatBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.space_start, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.send_message, 6);
        sViewsWithIds.put(R.id.space_end, 7);
    }

    public ChatViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at index 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChatViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's: the message field from slot 4 is second, and the three
        // Space views come last as slots 5, 7 and 3.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (EditText) bindings[4],
                (BLTRecyclerView) bindings[2],
                (BLTImageButton) bindings[6],
                (Space) bindings[5],
                (Space) bindings[7],
                (Space) bindings[3]
        );
        // Holds -1 until invalidateAll sets 1; either value reads as pending.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag to 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
