package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class JoinRequestsBinding2 extends SectionHeaderBinding {

    public static final androidx.databinding.ViewDataBinding.d sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // The 3 here equals the count passed to M below. Slot 0 is the root, slot 1 is the
        // join_request_item include, and slot 2 is join_requests.
        sIncludes = new androidx.databinding.ViewDataBinding.d(3);
        sIncludes.a(0, new String[]{"join_request_item"},
                new int[]{1},
                new int[]{R.layout.join_request_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_requests, 2);
    }

    /**
     * The array is indexed by the slots registered above, so bindings[1] and bindings[2] in the
     * next constructor must agree with those numbers.
     */
    public JoinRequestsBinding2(f.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.M(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private JoinRequestsBinding2(f.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (PlayerApprovalBaseBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(f.m.h.a.dataBinding, this);
        // This runs last because G() calls G() on mclubJoinRequest, which must already be set by
        // then.
        G();
    }

    @Override
    public boolean D() {
        // The own flag is read under the lock, but mclubJoinRequest is asked outside it, so state
        // can change between the two checks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mclubJoinRequest.D()) {
            return true;
        }
        return false;
    }

    @Override
    public void G() {
        synchronized (this) {
            // 0x2L is 1 << 1, one bit past the single local field passed to super.
            mDirtyFlags = 0x2L;
        }
        mclubJoinRequest.G();
        V();
    }

    @Override
    public void X(f.r.j_2 lifecycleOwner) {
        super.X(lifecycleOwner);
        mclubJoinRequest.X(lifecycleOwner);
    }

    @Override
    public void r() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        mclubJoinRequest.u();
    }

}
