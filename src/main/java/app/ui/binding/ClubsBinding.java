/*
 * Binds a layout with a header, two ClubView avatars, a vertical guideline and a recycler. Their
 * ids map to slots 1 to 5, the private constructor casts them for ClubTrophiesViewBinding, and the
 * root is kept here as mboundView1. The binding has no expressions, so its only state is the dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ClubsBinding extends ClubTrophiesViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clubs_header, 1);
        sViewsWithIds.put(R.id.avatar_my_club, 2);
        sViewsWithIds.put(R.id.vertical_guideline, 3);
        sViewsWithIds.put(R.id.avatar_other_club, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ClubsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ClubsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth view argument is null because the five mapped slots all go to other
        // parameters. avatar_my_club (slot 2) and avatar_other_club (slot 4) are passed first.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[2]
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        // Tagging the root with the dataBinding key lets the data binding library find this
        // instance again from that view.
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
