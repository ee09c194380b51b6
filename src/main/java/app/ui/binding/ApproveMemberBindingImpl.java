package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Binds the player approval row, which has no variables; one dirty flag tracks pending state.
 */
public class ApproveMemberBindingImpl extends PlayerActionBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Slot indices must agree with the casts in the constructor. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.approve_btn, 3);
        sViewsWithIds.put(R.id.delete_btn, 4);
    }

    public ApproveMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is one past the highest slot, 4. No layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ApproveMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by base parameters, so the approve and delete buttons (3, 4) come before the
        // player (1) and username (2).
        super(bindingComponent, root, 0,
                (BLTButton) bindings[3],
                (BLTButton) bindings[4],
                (PlayerView) bindings[1],
                (TextView) bindings[2]
        );
        // Replaced by invalidateAll below, and the bindings remain pending either way.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets the root view be looked up to this binding instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
