/*
 * Concrete binding for the trophy info layout, built on ClubTrophyCompareItemBinding, with views
 * for a trophy icon, name and description and a two-sided completion row. The public constructor
 * maps the root into 11 slots using viewIds, and the private one casts those slots for the
 * superclass and keeps slot 0 as rootLayout. dirtyFlags, under this lock, tracks a pending rebind
 * that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class TrophyInfoBinding extends ClubTrophyCompareItemBinding {

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public TrophyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 plus the ten ids in viewIds gives 11; null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    // Takes the views that mapBindings found, indexed as in viewIds.
    private TrophyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in alphabetical order of view id: club_trophy_icon (slot 2),
        // completed_info (5), completed_my_club (7), and so on to vertical_guideline (8).
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (ConstraintLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[10], (ImageView) bindings[6], (ImageView) bindings[9], (TextView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[3]
                , (Guideline) bindings[8]);
        // All bits are set until invalidateAll below stores 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; no view is written during the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.trophy_info, 1);
        viewIds.put(R.id.club_trophy_icon, 2);
        viewIds.put(R.id.trophy_name, 3);
        viewIds.put(R.id.trophy_description, 4);
        viewIds.put(R.id.completed_info, 5);
        viewIds.put(R.id.completed_symbol_my_club, 6);
        viewIds.put(R.id.completed_my_club, 7);
        viewIds.put(R.id.vertical_guideline, 8);
        viewIds.put(R.id.completed_symbol_other_club, 9);
        viewIds.put(R.id.completed_other_club, 10);
    }
}
