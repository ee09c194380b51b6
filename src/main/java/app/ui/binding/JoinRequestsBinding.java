/*
 * Binds a layout that includes one join_request_item layout plus a join_requests text view.
 * mapBindings fills three slots, with the included binding arriving as PlayerActionBinding2 in
 * slot 1, and the constructor passes it and the text view to the superclass. Invalidation, pending
 * checks, the lifecycle owner and binding passes are each forwarded to includedHeader.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

public class JoinRequestsBinding extends SectionHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly inside slot 0, the root, and takes slot 1, which leaves slot 2
        // for R.id.join_requests: three slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"join_request_item"},
            new int[] {1},
            new int[] {R.layout.join_request_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_requests, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // all bits set: everything is dirty until the first binding pass
    public long mDirtyFlags = -1L;

    public JoinRequestsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JoinRequestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass of one local field, the same count as the included bindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (PlayerActionBinding2) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) rather than 0x1. Only whether the value is nonzero matters to
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding counts too, so this returns true even when only the included layout
        // has work.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // runs the included layout's own bindings
        includedHeader.executePendingBindings();
    }
}
