/*
 * Binds a layout with an online status image, a PlayerView, a leader text and five buttons, and
 * hands the eight cast views to ClubMemberItemBinding. The ConstraintLayout root is kept as
 * mboundView0. No data expressions exist, so the methods only manage mDirtyFlags: invalidateAll
 * sets it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class PlayerItemBinding extends ClubMemberItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.online_status, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.leader_text, 3);
        sViewsWithIds.put(R.id.friend_btn, 4);
        sViewsWithIds.put(R.id.chat_btn, 5);
        sViewsWithIds.put(R.id.promote_btn, 6);
        sViewsWithIds.put(R.id.last_btn, 7);
        sViewsWithIds.put(R.id.unblock_btn, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlayerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. chat_btn (slot 5) is first and friend_btn (slot
        // 4) second. unblock_btn (slot 8), the only BLTButton, is last.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[5]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[4]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[2]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 outright, not OR-ing it into existing bits, is enough here, because
                // a binding with no expressions tracks one flag.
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
