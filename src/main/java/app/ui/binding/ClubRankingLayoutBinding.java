/*
 * Concrete binding for a ranking layout with 16 slots. Slot 0 is the root ConstraintLayout, slot 1
 * is an included my_club_rank_layout binding, and slots 2 to 15 are views found by id. The public
 * constructor collects the slots with mapBindings, and the private one passes them to
 * ClubListBinding in that parent's argument order before marking the binding dirty. The only state
 * is the dirty mask plus the included myClubRank binding, and invalidation, the pending check, the
 * lifecycle owner and execution are each forwarded to that include.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubRankingLayoutBinding extends ClubListBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 16 matches the slot count given to mapBindings. setIncludes on slot 0
        // sends the my_club_rank_layout include under the root into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"my_club_rank_layout"},
            new int[] {1},
            new int[] {org.pelrirel.balootmasters.R.layout.my_club_rank_layout});
        // Each id gets a fixed slot. For example, R.id.place_2 lands in slot 4, which the private
        // constructor passes as the twelfth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_start, 2);
        sViewsWithIds.put(R.id.space_end, 3);
        sViewsWithIds.put(R.id.place_2, 4);
        sViewsWithIds.put(R.id.club_place_2, 5);
        sViewsWithIds.put(R.id.club_2_info, 6);
        sViewsWithIds.put(R.id.club_2_points, 7);
        sViewsWithIds.put(R.id.place_1, 8);
        sViewsWithIds.put(R.id.club_place_1, 9);
        sViewsWithIds.put(R.id.club_1_info, 10);
        sViewsWithIds.put(R.id.club_1_points, 11);
        sViewsWithIds.put(R.id.place_3, 12);
        sViewsWithIds.put(R.id.club_place_3, 13);
        sViewsWithIds.put(R.id.club_3_info, 14);
        sViewsWithIds.put(R.id.club_3_points, 15);
    }
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x2 before any bind
     * runs.
     */
    public long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ClubRankingLayoutBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns an Object array of length 16 indexed by slot, and it feeds the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClubRankingLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 accounts for the included binding in slot 1. Arguments follow
        // the parent's parameter order, not slot order. Each cast must match the view type at its
        // slot, so changing a view's type or id in the layout means changing this list too.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[9]
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[5]
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[13]
            , (ClubItemBinding) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated layout set on its root. setRootTag then records this binding
        // on the root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the first scheduled bind sees a complete
        // binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field on bit 0x1, the next bit, 0x2, marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty mask, so it is invalidated separately. requestRebind
        // then schedules executeBindings instead of running it now.
        myClubRank.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same monitor that every write uses. The include is
            // checked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myClubRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so lifecycle-aware data in it is observed under the
        // same lifecycle.
        myClubRank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout binds no expressions, so execution only clears the mask.
            // executeBindingsOn then runs the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(myClubRank);
    }
}
