/*
 * Concrete binding for a club screen whose layout pulls in three sub-layouts and marks eight more
 * views by id. The public constructor maps the view tree into a twelve-slot array. The private
 * constructor casts each slot to the type the ClubProfileBinding3 constructor expects, in that
 * constructor's argument order. Dirty checks, invalidation, lifecycle owner and execution are each
 * forwarded to the child bindings in memberList, clubsSection and clubHeader, so the screen counts
 * as pending whenever this binding or any child is.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ClubBinding2 extends ClubProfileBinding3 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // 12 matches the count passed to mapBindings: the root at 0, three includes at 1..3, and ids at
        // 4..11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The first argument 0 places these includes under the root slot. Names, target slots 1..3
        // and layout ids match by position, so club_duel_layout lands in slot 3, for example.
        sIncludes.setIncludes(0, new String[]{"club_general_layout", "club_veltalin_view", "club_duel_layout"},
                new int[]{1, 2, 3},
                new int[]{R.layout.club_general_layout, R.layout.club_veltalin_view, R.layout.club_duel_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtab_duel, 4);
        sViewsWithIds.put(R.id.subtab_trophies, 5);
        sViewsWithIds.put(R.id.subtab_members, 6);
        sViewsWithIds.put(R.id.subtab_general, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.expand_footer, 9);
        sViewsWithIds.put(R.id.footer_background, 10);
        sViewsWithIds.put(R.id.expand_btn, 11);
    }

    public ClubBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ClubBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the low dirty bits 0x1, 0x2 and 0x4 for observed
        // fields, which is why invalidateAll uses 0x8, the next bit up (1 << 3).
        super(bindingComponent, root, 3
                , (ClubDuelLayoutBinding) bindings[3]
                , (ClubTrophiesViewBinding) bindings[2]
                , (BLTButton) bindings[11]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[10]
                , (ClubGeneralBinding) bindings[1]
                , (BLTRecyclerView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Storing this binding on the root under the library's dataBinding tag lets
        // DataBindingUtil.getBinding find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last because it calls invalidateAll on memberList, clubsSection and
        // clubHeader, which the superclass constructor has just set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked outside the lock, so the result can be stale if another thread
        // changes one of them between checks.
        if (memberList.hasPendingBindings()) {
            return true;
        }
        if (clubsSection.hasPendingBindings()) {
            return true;
        }
        if (clubHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier bits are replaced by the single 0x8
            // bit.
            mDirtyFlags = 0x8L;
        }
        memberList.invalidateAll();
        clubsSection.invalidateAll();
        clubHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        memberList.setLifecycleOwner(lifecycleOwner);
        clubsSection.setLifecycleOwner(lifecycleOwner);
        clubHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of its own is evaluated. Clearing the flag and flushing the three children
            // is the whole bind.
            mDirtyFlags = 0;
        }
        memberList.executePendingBindings();
        clubsSection.executePendingBindings();
        clubHeader.executePendingBindings();
    }
}
