/*
 * Maps ten views into an 11-slot array and passes them to the superclass: an icon, a name and a
 * description, plus a completed symbol and text for each of two clubs split by a vertical
 * guideline. The private constructor then keeps slot 0 as rootLayout, tags the view with this
 * binding and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

/**
 * Binds the trophy info layout to the fields of ClubTrophyCompareItemBinding. With no variables,
 * executeBindings only resets the dirty flag.
 */
public class TrophyInfoBinding3 extends ClubTrophyCompareItemBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Index 0 is the root, so ids use 1 to 10, each passed once below; a missing id yields a
        // null slot.
        viewIndexMap.put(R.id.trophy_info, 1);
        viewIndexMap.put(R.id.club_trophy_icon, 2);
        viewIndexMap.put(R.id.trophy_name, 3);
        viewIndexMap.put(R.id.trophy_description, 4);
        viewIndexMap.put(R.id.completed_info, 5);
        viewIndexMap.put(R.id.completed_symbol_other_club, 6);
        viewIndexMap.put(R.id.completed_other_club, 7);
        viewIndexMap.put(R.id.vertical_guideline, 8);
        viewIndexMap.put(R.id.completed_symbol_my_club, 9);
        viewIndexMap.put(R.id.completed_my_club, 10);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public TrophyInfoBinding3(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 11, null, viewIndexMap));
    }

    private TrophyInfoBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments are in the superclass parameter order, starting with slot 2 as the trophy
        // icon; a mismatched view type throws ClassCastException.
        super(component, view, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[5]
            , (TextView) bindings[10], (TextView) bindings[7], (ImageView) bindings[9]
            , (ImageView) bindings[6], (TextView) bindings[4], (ConstraintLayout) bindings[1]
            , (TextView) bindings[3], (Guideline) bindings[8]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding finds the binding through this tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero from construction until executeBindings clears it.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested outside the lock, so the monitor is not held meanwhile.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
