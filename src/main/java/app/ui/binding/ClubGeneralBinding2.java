/*
 * Binds a club screen whose root ConstraintLayout holds three included layouts and eight views
 * found by ID, and keeps the three child bindings in step with this one. mapBindings fills a
 * 12-slot array: slot 0 is the root, slots 1 to 3 hold the included bindings and slots 4 to 11
 * hold the ID-mapped views. The private constructor hands these to the superclass by index.
 * invalidateAll, setLifecycleOwner and executeBindings each forward to the three children, and
 * hasPendingBindings reports work if this binding or any child has any.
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

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ClubGeneralBinding2 extends ClubProfileBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // 12 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = layouts;
        // The includes sit under slot 0, the root. Layout names, target slots 1 to 3 and layout
        // resources pair up by position, so reordering one array without the others mismatches
        // them.
        layouts.setIncludes(0, new String[]{"club_general_layout", "club_veltalin_view", "club_duel_layout"}, new int[]{1, 2, 3}, new int[]{org.pelrirel.balootmasters.R.layout.club_general_layout, org.pelrirel.balootmasters.R.layout.club_veltalin_view, org.pelrirel.balootmasters.R.layout.club_duel_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps each view ID to its slot in the bindings array; every slot number here must agree
        // with the index the private constructor reads.
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.subtab_general, 4);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.subtab_members, 5);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.subtab_trophies, 6);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.subtab_duel, 7);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.recycler, 8);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.expand_footer, 9);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.footer_background, 10);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.expand_btn, 11);
    }

    public ClubGeneralBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includedLayouts, viewIds));
    }

    private ClubGeneralBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The local field count is 3, so bits 0 to 2 of dirtyFlags belong to observed fields. Each
        // cast must match the view or binding really present at that slot; otherwise construction
        // fails with ClassCastException.
        super(dataBindingComponent, view, 3, (ClubDuelLayoutBinding) bindings[3], (ClubTrophiesViewBinding) bindings[2], (BLTButton) bindings[11], (ConstraintLayout) bindings[9], (ImageView) bindings[10], (ClubGeneralBinding) bindings[1], (BLTRecyclerView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the single full-rebind bit.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the layout tag that mapBindings read from the root.
        constraintLayout.setTag(null);
        // Stores this binding on the view so DataBindingUtil.getBinding(view) can return it later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read under the lock; the children are asked after
            // it is released.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.memberList.hasPendingBindings() || this.clubsSection.hasPendingBindings() || this.clubHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1<<3, the bit just above the three local field bits, and it marks a full
            // rebind.
            this.dirtyFlags = 8L;
        }
        this.memberList.invalidateAll();
        this.clubsSection.invalidateAll();
        this.clubHeader.invalidateAll();
        // Schedules executePendingBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.memberList.setLifecycleOwner(lifecycleOwner);
        this.clubsSection.setLifecycleOwner(lifecycleOwner);
        this.clubHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions here, so clearing the flags and flushing the three
            // children is the whole rebind.
            this.dirtyFlags = 0L;
        }
        this.memberList.executePendingBindings();
        this.clubsSection.executePendingBindings();
        this.clubHeader.executePendingBindings();
    }
}
