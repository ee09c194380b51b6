/*
 * Binds a trophy info layout of 11 view slots: trophy icon, name and description, plus completed
 * markers and texts for two clubs placed around a vertical guideline. The static table maps ids to
 * slots 1 through 10, and the public constructor has the data binding library fill the slot array
 * from the inflated view. The private constructor passes the slots to the parent and keeps slot 0
 * as the root. A lock-guarded dirty flag marks pending bindings, and executeBindings() clears it
 * without setting any view values.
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

public class TrophyInfoBinding2 extends ClubTrophyCompareItemBinding {

    // view ids mapped to their index in the bound views array
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.trophy_info, 1);
        sparseIntArray.put(R.id.club_trophy_icon, 2);
        sparseIntArray.put(R.id.trophy_name, 3);
        sparseIntArray.put(R.id.trophy_description, 4);
        sparseIntArray.put(R.id.completed_info, 5);
        sparseIntArray.put(R.id.completed_symbol_my_club, 6);
        sparseIntArray.put(R.id.completed_my_club, 7);
        sparseIntArray.put(R.id.vertical_guideline, 8);
        sparseIntArray.put(R.id.completed_symbol_other_club, 9);
        sparseIntArray.put(R.id.completed_other_club, 10);
    }

    public TrophyInfoBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The 11 slots are slot 0 for the root and slots 1 through 10 for the ids in viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewsWithIds));
    }

    private TrophyInfoBinding2(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Arguments follow the parent's parameter order, so slot 2, the trophy icon, comes first
        // and the guideline in slot 8 comes last. Each cast must match the view's type in the
        // layout, or construction fails with a ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) boundViews[2], (ConstraintLayout) boundViews[5], (TextView) boundViews[7], (TextView) boundViews[10], (ImageView) boundViews[6], (ImageView) boundViews[9], (TextView) boundViews[4], (ConstraintLayout) boundViews[1], (TextView) boundViews[3], (Guideline) boundViews[8]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding under the library's dataBinding tag key, so the library can return
        // this instance for the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding pending before the constructor returns. hasPendingBindings() then reports true until
        // executeBindings() clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
