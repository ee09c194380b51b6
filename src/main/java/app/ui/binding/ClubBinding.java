/*
 * Binds a club screen made of sub-tabs, a list, an expandable footer and three included layouts
 * that each have their own binding. mapBindings fills a 12-slot array from both the include table
 * and the id table, and the constructor passes the included bindings and the views to the
 * superclass. Invalidation, pending checks, the lifecycle owner and binding passes are each
 * forwarded to the three included bindings after this object's own flags are handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

public class ClubBinding extends ClubProfileBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: 0 for the root, 1 to 3 for the included layouts and 4 to 11 for the
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument, 0, places the three layouts directly inside the slot-0 root. Their
        // bindings land in slots 1, 2 and 3, in the order the names are listed.
        sIncludes.setIncludes(0, 
            new String[] {"club_general_layout", "club_veltalin_view", "club_duel_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.club_general_layout, R.layout.club_veltalin_view, R.layout.club_duel_layout});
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
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // all bits set: everything is dirty until the first binding pass
    public long mDirtyFlags = -1L;

    public ClubBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ClubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is told of three local fields, the same count as the included bindings.
        // Slot 2, which holds club_veltalin_view, is cast to ClubTrophiesViewBinding, and slot 1
        // (club_general_layout) is cast to ClubGeneralBinding.
        super(bindingComponent, root, 3
            , (ClubDuelLayoutBinding) bindings[3]
            , (ClubTrophiesViewBinding) bindings[2]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (ClubGeneralBinding) bindings[1]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set, above the low bits 0x1, 0x2 and 0x4. Any nonzero value
                // still makes hasPendingBindings return true.
                mDirtyFlags = 0x8L;
        }
        clubHeader.invalidateAll();
        clubsSection.invalidateAll();
        memberList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock. Each included binding is then asked in
        // turn, and the first one that has work ends the search.
        if (clubHeader.hasPendingBindings()) {
            return true;
        }
        if (clubsSection.hasPendingBindings()) {
            return true;
        }
        if (memberList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding receives the same owner, so all three nested layouts follow one
        // lifecycle.
        clubHeader.setLifecycleOwner(lifecycleOwner);
        clubsSection.setLifecycleOwner(lifecycleOwner);
        memberList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // runs each included layout's own bindings
        clubHeader.executePendingBindings();
        clubsSection.executePendingBindings();
        memberList.executePendingBindings();
    }
}
