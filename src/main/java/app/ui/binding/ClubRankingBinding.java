/*
 * Binds the club ranking layout, which includes my_club_rank_layout; that layout's own binding is
 * built during mapping and passed to ClubListBinding from slot 1. Every lifecycle call is
 * forwarded to the child through the inherited myClubRank field. invalidateAll invalidates it too,
 * setLifecycleOwner passes the owner on, executeBindings runs its pending work, and
 * hasPendingBindings stays true while either binding is dirty. The parent's dirty flag is guarded
 * by its monitor, but the child is queried outside that lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubRankingBinding extends ClubListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the binding array length later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Under the view at slot 0 (the root), one include of my_club_rank_layout is bound into
        // slot 1. That slot therefore holds a binding object rather than a View, which is why the
        // super call casts it to ClubItemBinding.
        sIncludes.setIncludes(0
            , new String[] {"my_club_rank_layout"}
            , new int[] {1}
            , new int[] {R.layout.my_club_rank_layout});
        // View IDs start at slot 2 because slots 0 and 1 hold the root and the include. The 14 IDs
        // fill slots 2 to 15, giving 16 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_start, 2);
        sViewsWithIds.put(R.id.space_end, 3);
        sViewsWithIds.put(R.id.place_2, 4);
        sViewsWithIds.put(R.id.club_place_2, 5);
        sViewsWithIds.put(R.id.club_2_info, 6);
        sViewsWithIds.put(R.id.club_2_points, 7);
        sViewsWithIds.put(R.id.place_3, 8);
        sViewsWithIds.put(R.id.place_1, 9);
        sViewsWithIds.put(R.id.club_place_1, 10);
        sViewsWithIds.put(R.id.club_1_info, 11);
        sViewsWithIds.put(R.id.club_1_points, 12);
        sViewsWithIds.put(R.id.club_place_3, 13);
        sViewsWithIds.put(R.id.club_3_info, 14);
        sViewsWithIds.put(R.id.club_3_points, 15);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ClubRankingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClubRankingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, the two
        // trailing Space views take slot 3 before slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[10]
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[5]
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[13]
            , (app.ui.binding.ClubItemBinding) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[2]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // the included layout may still have pending bindings of its own
        if (myClubRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class uses bit 0x2 rather than 0x1, and as elsewhere any non-zero value reads
            // as pending.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty and
        // executeBindingsOn has work to run.
        this.myClubRank.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call covers only this binding; the include is a separate binding object and
        // gets the owner only through the forward below.
        super.setLifecycleOwner(lifecycleOwner);
        this.myClubRank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside the parent's pass, so one parent rebind also
        // refreshes the included layout.
        executeBindingsOn(myClubRank);
    }

}
