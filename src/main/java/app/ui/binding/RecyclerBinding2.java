/*
 * Binds a ConstraintLayout root that holds one recycler view, which is mapped from its ID to slot
 * 1 of a 2-slot array. With no variables or included layouts, the dirty-flag methods only record
 * whether a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class RecyclerBinding2 extends ZaldeVanBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The slot number must match the index read in the private constructor.
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.recycler, 1);
    }

    public RecyclerBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 2 slots: the root at 0 and the recycler at 1; null means there are no includes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIds));
    }

    private RecyclerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (BLTRecyclerView) bindings[1]);
        // All bits set until invalidateAll narrows them to bit 0.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields, so bit 0 (value 1) marks a full rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so the rebind only resets the flag.
            this.dirtyFlags = 0L;
        }
    }
}
