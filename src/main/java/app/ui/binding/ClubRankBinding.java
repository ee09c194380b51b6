/*
 * Builds the club-ranking layout's binding for ClubListBinding, including a nested binding for the
 * included my_club_rank_layout. Static tables place that include in slot 1 and the plain views in
 * slots 2 to 15. The constructor passes them to the parent with one local field. Every rebind step
 * is forwarded to the nested myClubRank binding: invalidation, the pending check, the lifecycle
 * owner and execution. So the child's state must stay in step with this binding's own dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public class ClubRankBinding extends ClubListBinding {

    /**
     * Describes the layouts included in this layout and which bindings slots their child bindings
     * occupy.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 matches the bindings array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Under the view in slot 0 (the root), my_club_rank_layout is included, and its child
        // binding goes into slot 1.
        sIncludes.setIncludes(0
                        , new String[]{"my_club_rank_layout"}
                        , new int[]{1}
                        , new int[]{R.layout.my_club_rank_layout});
        // Plain views start at slot 2 because slot 1 is taken by the include.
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
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ClubRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0, include slot 1 and the 14 ids in slots 2 to 15. This time the include
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClubRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 1, not 0. bindings[1] holds the included layout's binding
        // rather than a View, so it is cast to ClubItemBinding.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (LinearLayout) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (ClubView) bindings[10]
                , (ClubView) bindings[5]
                , (ClubView) bindings[13]
                , (ClubItemBinding) bindings[1]
                , (View) bindings[9]
                , (View) bindings[4]
                , (View) bindings[8]
                , (Space) bindings[3]
                , (Space) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value only needs to be nonzero, because hasPendingBindings tests dirtyFlags
            // against zero.
            dirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both rebind together.
        myClubRank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early while holding the lock when this binding has its own pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Even when this binding's flags are clear, pending work in the
        // included layout still counts.
        if (myClubRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding, so both follow one lifecycle.
        this.myClubRank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared first, and then the included binding's pending work runs.
        executeBindingsOn(myClubRank);
    }
}
