/*
 * Binds a layout whose only mapped view is a BLTRecyclerView in slot 1 under a ConstraintLayout
 * root in slot 0. The constructor passes the list to the superclass, tags the root with this
 * binding and requests a first pass. After that, executeBindings just resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class RecyclerLayoutBinding extends GalleryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // all bits set: everything is dirty until the first binding pass
    public long mDirtyFlags = -1L;

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus R.id.recycler. There is no include table, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
}
