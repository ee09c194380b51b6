package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

public class JoinRequestsBinding2 extends SectionHeaderBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // The 3 here equals the count passed to mapBindings below. Slot 0 is the root, slot 1 is the
        // join_request_item include, and slot 2 is join_requests.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"join_request_item"},
                new int[]{1},
                new int[]{R.layout.join_request_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_requests, 2);
    }

    /**
     * The array is indexed by the slots registered above, so bindings[1] and bindings[2] in the
     * next constructor must agree with those numbers.
     */
    public JoinRequestsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private JoinRequestsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (PlayerActionBinding2) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last because invalidateAll() calls invalidateAll() on includedHeader, which must already be set by
        // then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is read under the lock, but includedHeader is asked outside it, so state
        // can change between the two checks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is 1 << 1, one bit past the single local field passed to super.
            mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        includedHeader.executePendingBindings();
    }

}
