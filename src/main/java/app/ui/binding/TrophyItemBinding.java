/*
 * Binds a layout whose root ConstraintLayout holds ten id-matched views: two inner
 * ConstraintLayouts, three ImageViews, four TextViews and a Guideline. The public constructor
 * fills an 11-slot array with mapBindings. The private one casts slots 1 to 10 into the superclass
 * call, keeps slot 0 as rootLayout and registers the binding on the root. dirtyFlags records
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class TrophyItemBinding extends ClubTrophyCompareItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Uses slots 1 to 10, with 0 for the root; the superclass call below lists them in id-name
        // order, not slot order.
        sViewsWithIds.put(R.id.trophy_info, 1);
        sViewsWithIds.put(R.id.club_trophy_icon, 2);
        sViewsWithIds.put(R.id.trophy_name, 3);
        sViewsWithIds.put(R.id.trophy_description, 4);
        sViewsWithIds.put(R.id.completed_info, 5);
        sViewsWithIds.put(R.id.completed_symbol_other_club, 6);
        sViewsWithIds.put(R.id.completed_other_club, 7);
        sViewsWithIds.put(R.id.vertical_guideline, 8);
        sViewsWithIds.put(R.id.completed_symbol_my_club, 9);
        sViewsWithIds.put(R.id.completed_my_club, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TrophyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 and slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private TrophyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The my_club and other_club views come in same-typed pairs that are easy to swap.
        // completed_my_club 10 and completed_other_club 7 are TextViews, and
        // completed_symbol_my_club 9 and completed_symbol_other_club 6 are ImageViews. A swap
        // still compiles.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on root under the library's dataBinding id, so it can be found from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the all-ones dirtyFlags with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings reads under, so the 64-bit
                // value is never seen half-written.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
