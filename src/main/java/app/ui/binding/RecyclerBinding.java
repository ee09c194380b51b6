/*
 * Wraps the single recycler view of a frame layout for ClubFrameBinding. The public constructor
 * maps the recycler to slot 1 of a 2-slot array, and slot 0 becomes rootLayout. dirtyFlags under
 * the instance lock tracks pending rebinds: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class RecyclerBinding extends ClubFrameBinding {

    /**
     * Only one id is mapped. R.id.recycler goes to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are needed: the root at 0 and the recycler at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler in slot 1 is cast to BLTRecyclerView. It throws if the layout holds another
        // type under that id.
        super(bindingComponent, root, 0
                , (BLTRecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the new binding as pending and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending work.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass. Nothing is bound to the recycler here.
            dirtyFlags = 0;
        }
    }
}
