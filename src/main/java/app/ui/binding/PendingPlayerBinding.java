/*
 * Binds a layout with a PlayerView, a username TextView and two BLTButtons. Their ids map to slots
 * 1 to 4, the private constructor casts them for PlayerActionBinding2, and the ConstraintLayout
 * root is kept as mboundView0. Nothing is bound to data, so after construction only the dirty flag
 * changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class PendingPlayerBinding extends PlayerActionBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.approve_btn, 3);
        sViewsWithIds.put(R.id.delete_btn, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PendingPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one root slot plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PendingPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes approve_btn (slot 3) and delete_btn (slot 4) before player (slot 1) and
        // username (slot 2).
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[3]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[4]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
        // The value is read under the same lock its writers use, so the answer is current. A
        // nonzero value means invalidateAll has run since the last executeBindings.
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
